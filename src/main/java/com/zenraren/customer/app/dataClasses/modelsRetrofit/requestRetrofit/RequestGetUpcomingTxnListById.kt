package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * As a data class, two requests with the same customer and transaction ids are equal.
 */
@Keep
data class RequestGetUpcomingTxnListById(
    @c_2("cust_id")
    val custId: Int,
    @c_2("transaction_id")
    val transactionId: Int
)
