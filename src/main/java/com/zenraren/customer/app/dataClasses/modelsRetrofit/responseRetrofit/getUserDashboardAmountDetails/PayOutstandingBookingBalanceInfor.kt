/*
 * Maps one outstanding booking balance from the JSON keys payment_amount, payment_type and
 * total_late_payment_amount, filled in by Gson.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUserDashboardAmountDetails

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class PayOutstandingBookingBalanceInfor(
    @SerializedName("payment_amount")
    val paymentAmount: Double= 0.00,
    @SerializedName("payment_type")
    val paymentType: String,
    @SerializedName("total_late_payment_amount")
    var totalLatePaymentAmount: Double = 0.00) : Serializable
