/*
 * Gson model for the server's reply to a join-merchant-group request: a status code, version,
 * error text, and nested details holding the request number and creation time. @Expose keeps each
 * field included when Gson is set to serialize only exposed fields.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseJoinMerchantGroup : CommonResponse() {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("version")
    @Expose
    var version: String? = null

    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("details")
    @Expose
    var details: JoinMerchantGroupDetails? = null

    /**
     * Payload read from "details". Both values stay as raw strings, and no date parsing happens
     * here.
     */
    class JoinMerchantGroupDetails {
        @SerializedName("request_no")
        @Expose
        var requestNo: String? = null

        @SerializedName("created_on")
        @Expose
        var createdOn: String? = null
    }
}
