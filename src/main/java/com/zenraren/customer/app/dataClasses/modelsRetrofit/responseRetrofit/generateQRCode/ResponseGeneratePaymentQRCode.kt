/*
 * Wraps the QR code generation response, with code, error and version beside a nested
 * QRCodeDetails that Gson fills from "details".
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.generateQRCode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

/**
 * The class extends CommonResponse, so callers can handle it as one.
 */
@Keep
data class ResponseGeneratePaymentQRCode(
    @SerializedName("code")
    val code: Int,
    @SerializedName("details")
    val details: QRCodeDetails,
    @SerializedName("error")
    val error: String,
    @SerializedName("version")
    val version: String
):CommonResponse()
