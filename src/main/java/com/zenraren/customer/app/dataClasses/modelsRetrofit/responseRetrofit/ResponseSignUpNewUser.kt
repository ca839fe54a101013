package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Holds the sign-up reply as parsed from JSON. The fields are nullable and remain null for any key
 * the response lacks, including an integer details value.
 */
@Keep
class ResponseSignUpNewUser : CommonResponse() {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("details")
    @Expose
    var details: Int? = null

    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("version")
    @Expose
    var version: String? = null

}
