/*
 * Immutable request holding a customer ID and a payment pass code. As a data class, its equality
 * compares both values.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestPayOutstandingOTC(
    @SerializedName("cust_id")
    val custId: Int,
    @SerializedName("payment_pass_code")
    val paymentPassCode: String
)
