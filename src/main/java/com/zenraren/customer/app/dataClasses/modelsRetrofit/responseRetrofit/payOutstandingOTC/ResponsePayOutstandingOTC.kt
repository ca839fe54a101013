/*
 * Wraps a payment response body: Gson fills code, error and version, and places the
 * PayOutstandingOTC object under details, while the class also extends CommonResponse.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.payOutstandingOTC

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import com.google.gson.annotations.SerializedName

/**
 * This class is kept from shrinking so that Gson can still construct it by reflection.
 */
@Keep
data class ResponsePayOutstandingOTC(
    @SerializedName("code")
    val code: Int,
    @SerializedName("details")
    val details: PayOutstandingOTC,
    @SerializedName("error")
    val error: String,
    @SerializedName("version")
    val version: String
): CommonResponse()
