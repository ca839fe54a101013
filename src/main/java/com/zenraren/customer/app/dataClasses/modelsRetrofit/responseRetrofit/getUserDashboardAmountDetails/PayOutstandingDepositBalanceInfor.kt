/*
 * Holds the same three JSON fields for a deposit balance, and Serializable lets the whole object
 * travel in a Bundle or Intent.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUserDashboardAmountDetails

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Only totalLatePaymentAmount is var, and data class equality covers it, so changing it changes
 * equals and hashCode.
 */
@Keep
data class PayOutstandingDepositBalanceInfor(
    @SerializedName("payment_amount")
    val paymentAmount: Double= 0.00,
    @SerializedName("payment_type")
    val paymentType: String,
    @SerializedName("total_late_payment_amount")
    var totalLatePaymentAmount: Double = 0.00
) : Serializable
