/*
 * Data-class body whose customer id defaults to null; with Gson's default settings, a null field
 * is left out of the JSON.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestGetJoinedMerchantsList(
  @SerializedName("cust_id")
 var custId:Int? = null
)
