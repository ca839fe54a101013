/*
 * Holds a JSON reply that Gson maps onto four nullable fields added to CommonResponse, each left
 * null when its key is absent; @Keep stops the shrinker from renaming or removing the class, whose
 * fields Gson finds by reflection.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseUploadBillsLater : CommonResponse() {
    @SerializedName("code")
    @Expose
    var code: Int ?=null
    @SerializedName("details")
    @Expose
    var details: Int ?=null
    @SerializedName("version")
    @Expose
    var version: String ?=null
    @SerializedName("error")
    @Expose
    var error: String ?=null
}
