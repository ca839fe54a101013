/*
 * Gson model for the reply to editing or deleting a billing address; both actions share this shape
 * of code, integer details, error and version, each nullable.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseEditOrDeleteBillingAddress : CommonResponse() {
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
