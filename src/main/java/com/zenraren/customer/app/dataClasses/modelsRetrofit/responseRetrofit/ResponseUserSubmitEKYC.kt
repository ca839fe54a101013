/*
 * Gson maps code, rows, message and status from the reply; rows is List<Any>, so each element
 * arrives in Gson's generic form, such as Double, String or a map.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseUserSubmitEKYC: CommonResponse()
{

    @SerializedName("code")
    @Expose
    var code: Int ?=null
    @SerializedName("rows")
    @Expose
    var rows: List<Any> ?=null
    @SerializedName("message")
    @Expose
    var message: String?=null
    @SerializedName("status")
    @Expose
    var status: String ?=null
}
