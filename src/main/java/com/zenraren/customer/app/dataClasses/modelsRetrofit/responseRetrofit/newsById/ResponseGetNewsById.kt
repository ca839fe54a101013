package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.newsById

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Response of the news by id request, with the item in details.
 */
@Keep
data class ResponseGetNewsById(
    @c_2("code")
    val code: Int,
    @c_2("details")
    val details: NewsDetails,
    @c_2("error")
    val error: String,
    @c_2("version")
    val version: String
)
