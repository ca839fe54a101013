/*
 * Holds one row of a payment schedule parsed by Gson from snake_case JSON keys, and is
 * Serializable so instances can be written out with Java serialization.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.normalTransaction3DS

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * nextPaymentDate is typed Any, so Gson stores whatever JSON value arrives (string, number or
 * object), and readers must check its type.
 */
@Keep
data class DetailTransactionSchedule(
    @SerializedName("is_first_payment")
    val isFirstPayment: Boolean,
    @SerializedName("next_payment_date")
    val nextPaymentDate: Any,
    @SerializedName("order_number")
    val orderNumber: Int,
    @SerializedName("payment_percent")
    val paymentPercent: Double,
    @SerializedName("total_amount")
    val totalAmount: Double
): Serializable
