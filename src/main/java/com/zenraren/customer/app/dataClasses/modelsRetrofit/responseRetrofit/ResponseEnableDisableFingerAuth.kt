/*
 * Immutable Gson model of the fingerprint toggle reply; Gson sets fields by reflection, ignoring
 * Kotlin non-null types, so a missing key yields null anyway.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseEnableDisableFingerAuth(
    @SerializedName("code")
    val code: Int,
    @SerializedName("details")
    val details: Int,
    @SerializedName("error")
    val error: String,
    @SerializedName("version")
    val version: String
) : CommonResponse()
