/*
 * Holds the server reply for a user's dashboard amount details, which Gson parses into a status
 * code, an error string, a version string and a nullable details object.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUserDashboardAmountDetails

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class ResponseGetUserDashboardAmountDetails (

  @SerializedName("code"    ) val code    : Int,
  @SerializedName("details" ) val getUserDashboardAmountDetails : GetUserDashboardAmountDetails?,
  @SerializedName("error"   ) val error   : String,
  @SerializedName("version" ) val version : String

): CommonResponse(), Serializable
