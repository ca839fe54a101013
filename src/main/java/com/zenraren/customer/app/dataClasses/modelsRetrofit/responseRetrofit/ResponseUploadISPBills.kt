/*
 * Mirrors ResponseUploadBillsLater field for field: Gson fills code, details, version and error by
 * their @SerializedName keys and leaves null any key the JSON omits.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseUploadISPBills: CommonResponse()
{
    @SerializedName("code")
    @Expose
    var code: Int ?=null
    @SerializedName("details")
    @Expose
    var details: Int ?=null
    @SerializedName("version")
    @Expose
    var version: String?=null

    @SerializedName("error")
    @Expose
    var error: String?=null

}
