/*
 * Same customer and transaction id pair, here for requesting a transaction's images rather than
 * its details.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestGetTransactionDetailsImages(
        @SerializedName("cust_id")
        val custId: Int,
        @SerializedName("transaction_id")
        val transactionId: Int
)
