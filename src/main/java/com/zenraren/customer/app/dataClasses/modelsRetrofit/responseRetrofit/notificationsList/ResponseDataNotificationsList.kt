/*
 * Top-level envelope of the notifications list response, carrying a numeric code, an error string,
 * a version and the Details page.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.notificationsList

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ResponseDataNotificationsList(
    @SerializedName("code")
    val code: Int,
    @SerializedName("details")
    val details: Details,
    @SerializedName("error")
    val error: String,
    @SerializedName("version")
    val version: String
)
