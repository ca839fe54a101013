/*
 * Maps the reply to saving outstanding bills onto four nullable fields, with details read as a
 * plain Int. A missing key leaves its field null rather than failing parsing.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseSaveOutStandingBills : CommonResponse() {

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
