/*
 * Gson-mapped details of a pay-all-outstanding-amount transaction, nested in
 * ResponsePayAllOutstandingAmount; being Serializable, it can be put into a Bundle or Intent
 * extra.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payAllOutstandingAmount

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Only payment3DsLink is declared nullable, though Gson can still leave the other fields null when
 * their keys are missing; paymentType is a var and can be reassigned after parsing.
 */
@Keep
data class PayAllOutstandingAmountDetails(
    @SerializedName("payment3_ds_link")
    val payment3DsLink: String?,
    @SerializedName("payment_description")
    val paymentDescription: String,
    @SerializedName("payment_type")
    var paymentType: String,
    @SerializedName("total_amount")
    val totalAmount: Double,
    @SerializedName("transaction_date")
    val transactionDate: String,
    @SerializedName("transaction_id")
    val transactionId: Int,
    @SerializedName("transaction_no")
    val transactionNo: String
) : Serializable
