/*
 * Gson-parsed envelope for the merchant-list call: a status code, error text and version around an
 * optional page of merchants.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.merchantsList

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import com.google.gson.annotations.SerializedName

/**
 * Details is nullable, so check it before reading the merchant page.
 */
@Keep
data class ResponseGetMerchantsList(
    @SerializedName("code")
    val code: Int,
    @SerializedName("details")
    val details: MerchantsListDetails?,
    @SerializedName("error")
    val error: String,
    @SerializedName("version")
    val version: String
): CommonResponse()
