/*
 * Gson model for the add-billing-address reply; details is read as an integer, so a non-numeric
 * details value in the JSON makes Gson fail while parsing.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseAddNewBillingAddress : CommonResponse() {
    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("details")
    var details: Int? = null

    @Expose
    @SerializedName("error")
    var error: String? = null

    @Expose
    @SerializedName("version")
    var version: String? = null
}
