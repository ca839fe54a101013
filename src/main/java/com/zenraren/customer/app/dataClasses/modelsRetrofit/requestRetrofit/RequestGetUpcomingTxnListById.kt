/*
 * Immutable pair of customer id and transaction id, sent as cust_id and transaction_id; neither
 * value can be null.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestGetUpcomingTxnListById(
    @SerializedName("cust_id")
    val custId: Int,
    @SerializedName("transaction_id")
    val transactionId: Int
)
