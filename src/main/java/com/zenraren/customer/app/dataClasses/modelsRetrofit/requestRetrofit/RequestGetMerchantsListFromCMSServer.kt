/*
 * Wraps a list of merchant codes as merchant_codes_list; its elements are typed Any, so Gson
 * serializes each by its runtime type.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestGetMerchantsListFromCMSServer(merchantCodesList: ArrayList<Any>) {
    @SerializedName("merchant_codes_list")
    @Expose
    var merchantCodesList: ArrayList<Any>? = merchantCodesList
}
