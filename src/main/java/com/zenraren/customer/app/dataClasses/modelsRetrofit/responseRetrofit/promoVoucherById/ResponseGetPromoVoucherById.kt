/*
 * Models the reply to a promo voucher lookup, wrapping one PromoVoucherByIdDetails with a status
 * code, error text and version.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promoVoucherById

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import com.google.gson.annotations.SerializedName

@Keep
data class ResponseGetPromoVoucherById(
    @SerializedName("code")
    val code: Int,
    @SerializedName("details")
    val details: PromoVoucherByIdDetails,
    @SerializedName("error")
    val error: String,
    @SerializedName("version")
    val version: String
): CommonResponse()
