/*
 * Wraps the server reply to a full outstanding payment for one transaction, pairing code, error
 * and version with the payment details.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.makeFullOutStatndingPaymentForOneTransactionID

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * details is nullable, so callers must handle a reply without payment data; serializing this
 * object also needs the details class to be Serializable, which it is.
 */
@Keep
data class ResponsePayFullOutStandingForOneTransactionID (

  @SerializedName("code"    ) val code    : Int,
  @SerializedName("details" ) val details : PayFullOutStandingForOneTransactionIDDetails?,
  @SerializedName("error"   ) val error   : String,
  @SerializedName("version" ) val version : String

): CommonResponse(), Serializable
