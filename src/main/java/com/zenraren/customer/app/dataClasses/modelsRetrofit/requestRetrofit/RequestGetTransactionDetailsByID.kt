package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Has the same wire keys as the images request but is a separate type.
 */
@Keep
data class RequestGetTransactionDetailsByID(
        @JsonName("cust_id")
        val custId: Int,
        @JsonName("transaction_id")
        val transactionId: Int
)
