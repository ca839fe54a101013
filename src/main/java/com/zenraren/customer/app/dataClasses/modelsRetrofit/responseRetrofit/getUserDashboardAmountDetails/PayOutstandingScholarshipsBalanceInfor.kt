/*
 * Holds the scholarships balance entry from the same three JSON keys; unlike the other models
 * here, every property is var, so callers may change any field after parsing.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUserDashboardAmountDetails

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class PayOutstandingScholarshipsBalanceInfor(
    @SerializedName("payment_amount")
    var paymentAmount: Double = 0.00,
    @SerializedName("payment_type")
    var paymentType: String,
    @SerializedName("total_late_payment_amount")
    var totalLatePaymentAmount: Double = 0.00
) : Serializable
