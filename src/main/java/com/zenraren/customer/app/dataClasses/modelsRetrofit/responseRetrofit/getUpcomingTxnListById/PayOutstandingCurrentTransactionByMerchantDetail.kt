/*
 * Carries the same merchant, amount and payment type fields, but also names one transaction id and
 * an optional total late-payment amount, which stays null when the key is absent.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnListById

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class PayOutstandingCurrentTransactionByMerchantDetail(
    @SerializedName("merchant_id")
    val merchantId: Int,
    @SerializedName("payment_amount")
    val paymentAmount: Double,
    @SerializedName("payment_type")
    val paymentType: String,
    @SerializedName("transaction_id")
    val transactionId: Int,
    @SerializedName("total_late_payment_amount")
    val totalLatePaymentAmount: Double?
) : Serializable
