/*
 * Gson-mapped envelope for the 3DS outstanding-payment call, with a code, error, version and
 * nullable details.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payOutstanding3ds

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import com.google.gson.annotations.SerializedName

/**
 * error is declared non-null here, but Gson can still leave it null when the key is absent.
 */
@Keep
data class ResponsePaymentOutStandingAmount3DS(
    @SerializedName("code")
    val code: Int,
    @SerializedName("details")
    val details: PaymentOutStandingAmount3DS?,
    @SerializedName("error")
    val error: String,
    @SerializedName("version")
    val version: String
) : CommonResponse()
