/*
 * Top-level envelope Gson fills from the upcoming-transactions response, holding a status code,
 * error text, version and the nested page of details.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnList

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * details is nullable, so callers must handle a reply that carries only code and error.
 */
@Keep
data class ResponseGetUpcomingTxnsList (
    @SerializedName("code"   ) val code   : Int,
    @SerializedName("details") val getUpcomingTxnsListDetails : GetUpcomingTxnsListDetails?,
    @SerializedName("error"  ) val error  : String,
    @SerializedName("version") val version: String
): CommonResponse(), Serializable
