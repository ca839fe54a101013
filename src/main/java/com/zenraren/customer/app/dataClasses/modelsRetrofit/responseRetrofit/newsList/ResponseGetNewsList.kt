/*
 * Top-level Gson model for the news list reply: code, error and version wrap the NewsDetails page
 * under "details".
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.newsList

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import com.google.gson.annotations.SerializedName

/**
 * Extending CommonResponse lets this reply be passed wherever that base type is expected.
 */
@Keep
data class ResponseGetNewsList(
    @SerializedName("code")
    val code: Int,
    @SerializedName("details")
    val details: NewsDetails,
    @SerializedName("error")
    val error: String,
    @SerializedName("version")
    val version: String
) : CommonResponse()
