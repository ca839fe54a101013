/*
 * Models a reply envelope: a status code, an error string, a version and a nullable details object
 * read from the details key.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnListById

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Extending CommonResponse lets this reply go wherever that base type is expected.
 */
@Keep
data class ResponseGetUpcomingTxnsListById(
    @SerializedName("code")
    val code: Int,
    @SerializedName("details")
    val getUpcomingTxnsListByIdDetails: GetUpcomingTxnsListByIdDetails?,
    @SerializedName("error")
    val error: String,
    @SerializedName("version")
    val version: String
) : CommonResponse(), Serializable
