package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payOutstandingOTC

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

@Keep
data class PayOutstandingOTC(
    @c_2("barcode_image_content")
    val barcodeImageContent: String,
    @c_2("created_on")
    val createdOn: String,
    @c_2("customer_fullname")
    val customerFullname: String,
    @c_2("customer_phone")
    val customerPhone: String,
    @c_2("expired_on")
    val expiredOn: String,
    @c_2("image_content")
    val imageContent: String,
    @c_2("order_num")
    val orderNum: String,
    @c_2("payment_id")
    val paymentId: String,
    @c_2("qr_content")
    val qrContent: String,
    @c_2("transactio_no")
    val transactioNo: String,
    @c_2("transaction_id")
    val transactionId: Int
):Serializable
