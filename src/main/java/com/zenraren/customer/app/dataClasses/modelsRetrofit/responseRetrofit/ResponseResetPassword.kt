/*
 * Gson target for the password reset reply. Every field is nullable and stays null when its JSON
 * key is absent, so callers check code before reading details.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseResetPassword : CommonResponse() {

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
