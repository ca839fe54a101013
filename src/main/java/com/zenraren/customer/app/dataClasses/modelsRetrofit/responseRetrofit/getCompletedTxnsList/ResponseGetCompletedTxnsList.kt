/*
 * Is the outer envelope Gson builds from the completed-transactions call, pairing status fields
 * with the page of results.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getCompletedTxnsList

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * details is nullable, so callers check it before reading the list; it inherits from
 * CommonResponse.
 */
@Keep
data class ResponseGetCompletedTxnsList(
    @SerializedName("code")
    val code: Int,
    @SerializedName("details")
    val details: GetCompletedTxnsListDetails?,
    @SerializedName("error")
    val error: String,
    @SerializedName("version")
    val version: String
) : CommonResponse(), Serializable
