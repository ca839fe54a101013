/*
 * Gson model for the credit-limit reply; details is read as a nullable Int, so a fractional number
 * such as 1.5 in the JSON makes Gson fail to parse the reply.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseCreditLimit : CommonResponse() {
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
