/*
 * Wraps the voucher-list reply: a status code, error text and version sit beside a nullable
 * details page.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

/**
 * Extending CommonResponse lets this reply be passed wherever that base type is expected.
 */
@Keep
data class ResponsePromoVouchersList(
    @SerializedName("code")
    val code: Int,
    @SerializedName("details")
    val details: PromoVouchersDetails?,
    @SerializedName("error")
    val error: String,
    @SerializedName("version")
    val version: String
) : CommonResponse()
