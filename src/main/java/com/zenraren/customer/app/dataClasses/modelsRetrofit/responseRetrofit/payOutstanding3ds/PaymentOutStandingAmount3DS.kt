/*
 * Gson-mapped details of an outstanding-amount payment that may need a 3DS step, nested in
 * ResponsePaymentOutStandingAmount3DS.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payOutstanding3ds

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every field except the link is typed Any, so Gson keeps whatever JSON type arrives, such as a
 * String or Double, and callers must cast before use.
 */
@Keep
data class PaymentOutStandingAmount3DS(
    @SerializedName("payment3_ds_link")
    val payment3DsLink: String?,
    @SerializedName("payment_description")
    val paymentDescription: Any,
    @SerializedName("payment_type")
    val paymentType: Any,
    @SerializedName("total_amount")
    val totalAmount: Any,
    @SerializedName("transaction_date")
    val transactionDate: Any,
    @SerializedName("transaction_no")
    val transactionNo: Any
)
