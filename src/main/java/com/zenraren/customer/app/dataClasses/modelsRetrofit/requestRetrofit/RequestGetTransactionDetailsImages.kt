package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Its fields are identical to RequestGetTransactionDetailsByID, yet the two types are not
 * interchangeable.
 */
@Keep
data class RequestGetTransactionDetailsImages(
        @JsonName("cust_id")
        val custId: Int,
        @JsonName("transaction_id")
        val transactionId: Int
)
