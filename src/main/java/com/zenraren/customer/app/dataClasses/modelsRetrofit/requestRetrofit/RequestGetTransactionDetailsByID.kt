/*
 * Identifies one customer transaction for a details lookup, with the same two keys as the images
 * request.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestGetTransactionDetailsByID(
        @SerializedName("cust_id")
        val custId: Int,
        @SerializedName("transaction_id")
        val transactionId: Int
)
