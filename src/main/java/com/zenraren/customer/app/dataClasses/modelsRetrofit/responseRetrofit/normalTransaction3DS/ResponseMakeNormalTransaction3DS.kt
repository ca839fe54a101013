/*
 * Wraps the 3DS transaction response with a code, an error string, a version and an optional
 * details object, and extends CommonResponse.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.normalTransaction3DS

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * details is the only nullable field, so callers must handle a null value before they read the
 * schedule or the 3DS link.
 */
@Keep
data class ResponseMakeNormalTransaction3DS(
    @SerializedName("code")
    val code: Int,
    @SerializedName("details")
    val details: MakeNormalTransaction3DSDetails?,
    @SerializedName("error")
    val error: String,
    @SerializedName("version")
    val version: String
): CommonResponse(), Serializable
