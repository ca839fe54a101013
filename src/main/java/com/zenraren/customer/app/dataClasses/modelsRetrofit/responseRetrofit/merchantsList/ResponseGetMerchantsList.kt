package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.merchantsList

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import com.google.gson.annotations.SerializedName as c_2

/**
 * details is nullable while error is a non-null String, so check details before reading the
 * merchant list.
 */
@Keep
data class ResponseGetMerchantsList(
    @c_2("code")
    val code: Int,
    @c_2("details")
    val details: MerchantsListDetails?,
    @c_2("error")
    val error: String,
    @c_2("version")
    val version: String
): CommonResponse()
