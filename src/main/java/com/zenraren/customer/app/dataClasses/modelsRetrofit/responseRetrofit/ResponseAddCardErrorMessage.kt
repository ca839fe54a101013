/*
 * Gson model for an add-card error reply: only code, error and version are read, with no details
 * key, and each stays null when the JSON omits it.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseAddCardErrorMessage : CommonResponse() {
    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("error")
    var error: String? = null

    @Expose
    @SerializedName("version")
    var version: String? = null
}
