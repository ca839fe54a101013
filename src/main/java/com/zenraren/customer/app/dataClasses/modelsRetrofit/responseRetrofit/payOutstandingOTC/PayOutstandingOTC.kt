/*
 * Holds the payment details that arrive under a response's details key. These include barcode, QR
 * and image content, order, payment and transaction identifiers, customer name and phone, and
 * creation and expiry values. All are strings except the integer transaction_id.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payOutstandingOTC

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class PayOutstandingOTC(
    @SerializedName("barcode_image_content")
    val barcodeImageContent: String,
    @SerializedName("created_on")
    val createdOn: String,
    @SerializedName("customer_fullname")
    val customerFullname: String,
    @SerializedName("customer_phone")
    val customerPhone: String,
    @SerializedName("expired_on")
    val expiredOn: String,
    @SerializedName("image_content")
    val imageContent: String,
    @SerializedName("order_num")
    val orderNum: String,
    @SerializedName("payment_id")
    val paymentId: String,
    @SerializedName("qr_content")
    val qrContent: String,
    @SerializedName("transactio_no")
    val transactioNo: String,
    @SerializedName("transaction_id")
    val transactionId: Int
):Serializable
