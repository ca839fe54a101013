/*
 * Holds the amount, next payment date and identifiers of a late-payment transaction, parsed by
 * Gson from the object nested under late_payment_transaction_detail.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnListById

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class LatePaymentTransactionDetails(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("next_payment_date")
    val nextPaymentDate: String,
    @SerializedName("transaction_id")
    val transactionId: Int,
    @SerializedName("transaction_no")
    val transactionNo: String
) : Serializable
