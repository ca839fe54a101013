package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.notificationsList

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

/**
 * Kept through shrinking, like the Details object it carries as details.
 */
@Keep
data class ResponseDataNotificationsList(
    @c_2("code")
    val code: Int,
    @c_2("details")
    val details: Details,
    @c_2("error")
    val error: String,
    @c_2("version")
    val version: String
)
