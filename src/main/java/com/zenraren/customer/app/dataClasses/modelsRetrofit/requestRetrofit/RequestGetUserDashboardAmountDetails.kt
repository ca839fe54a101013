/*
 * Carries only the customer id, sent as cust_id, for a dashboard amounts request; the value is a
 * non-null Int.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestGetUserDashboardAmountDetails(
    @SerializedName("cust_id")
    val custId: Int
)
