/*
 * Wraps the news-by-id reply: Gson reads the top-level code, error and version fields and decodes
 * the details object into a NewsDetails.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.newsById

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseGetNewsById(
    @SerializedName("code")
    val code: Int,
    @SerializedName("details")
    val details: NewsDetails,
    @SerializedName("error")
    val error: String,
    @SerializedName("version")
    val version: String
)
