/*
 * Gson target for the bank statement upload reply. code, error, version and details are all
 * nullable, so a sparse response still parses with the missing fields left null.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseUploadBankStatements : CommonResponse() {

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
