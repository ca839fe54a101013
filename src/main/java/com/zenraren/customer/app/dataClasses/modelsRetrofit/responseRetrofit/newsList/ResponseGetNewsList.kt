package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.newsList

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds one news page in details alongside code, error and version, and extends CommonResponse.
 */
@Keep
data class ResponseGetNewsList(
    @c_2("code")
    val code: Int,
    @c_2("details")
    val details: NewsDetails,
    @c_2("error")
    val error: String,
    @c_2("version")
    val version: String
) : CommonResponse()
