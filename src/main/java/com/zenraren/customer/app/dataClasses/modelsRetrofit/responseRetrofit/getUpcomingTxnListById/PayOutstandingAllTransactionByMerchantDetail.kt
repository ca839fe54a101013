/*
 * Pairs a merchant id with a payment amount and a payment type string, each property mapped by
 * Gson to the snake_case key in its annotation.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnListById

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class PayOutstandingAllTransactionByMerchantDetail(
    @SerializedName("merchant_id")
    val merchantId: Int,
    @SerializedName("payment_amount")
    val paymentAmount: Double,
    @SerializedName("payment_type")
    val paymentType: String
) : Serializable
