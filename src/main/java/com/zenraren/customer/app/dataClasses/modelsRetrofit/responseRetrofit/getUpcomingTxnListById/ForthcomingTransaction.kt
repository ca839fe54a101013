/*
 * Holds one transaction record parsed by Gson, with each property bound to the snake_case JSON key
 * in its annotation; the late-payment flags, nested LatePaymentTransactionDetails and next payment
 * date are nullable, so the payload may omit them.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnListById

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * lastUpdated is typed Any, so Gson fills it with whatever JSON value arrives, such as a String, a
 * Double or a map.
 */
@Keep
data class ForthcomingTransaction(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("have_late_payment_transaction")
    val haveLatePaymentTransaction: Boolean?,
    @SerializedName("late_payment_transaction_detail")
    val latePaymentTransactionDetail: LatePaymentTransactionDetails?,
    @SerializedName("is_late_payment_transaction")
    val isLatePaymentTransaction: Boolean?,
    @SerializedName("last_updated")
    val lastUpdated: Any,
    @SerializedName("next_payment_date")
    val nextPaymentDate: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("tenure")
    val tenure: Int,
    @SerializedName("total_amount")
    val totalAmount: Double,
    @SerializedName("transaction_id")
    val transactionId: Int,
    @SerializedName("transaction_no")
    val transactionNo: String
) : Serializable
