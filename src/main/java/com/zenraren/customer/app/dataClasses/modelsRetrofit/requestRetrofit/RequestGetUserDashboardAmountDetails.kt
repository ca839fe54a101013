package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds only the customer id, so equality depends on that single value.
 */
@Keep
data class RequestGetUserDashboardAmountDetails(
    @c_2("cust_id")
    val custId: Int
)
