/*
 * Parses a combined selfie and ID card check reply into code, version, error and a nested details
 * object. Unlike ResponseVerifyIDCard, neither class here is Serializable, and details also
 * carries a numeric status.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseVerifySelfieAndIDCardPhoto: CommonResponse()
{
    @SerializedName("details")
    @Expose
    var details: SelfieIdCardPhotoDetails ?=null
    @SerializedName("code")
    @Expose
    var code: Int ?=null
    @SerializedName("version")
    @Expose
    var version: String ?=null
    @SerializedName("error")
    @Expose
    var error: String ?=null

    class SelfieIdCardPhotoDetails
    {
        @SerializedName("country_code")
        @Expose
        var countryCode: String ?=null
        @SerializedName("card_id_num")
        @Expose
        var cardIdNum: String?=null
        @SerializedName("status")
        @Expose
        var status: Int ?=null
        // Typed Any, so Gson keeps the raw JSON kind: a string stays a String, a number becomes a
        // Double and an object becomes a map, and callers must check the type before use.
        // cardIdbod below behaves the same way.
        @SerializedName("journey_id")
        @Expose
        var journeyId: Any?=null
        @SerializedName("card_idbod")
        @Expose
        var cardIdbod: Any?=null
        @SerializedName("card_id_address")
        @Expose
        var cardIdAddress: String ?=null
        @SerializedName("customer_ekyc_id")
        @Expose
        var customerEkycId: Int ?=null
        @SerializedName("card_id_nation")
        @Expose
        var cardIdNation: String?=null
        @SerializedName("card_id_document_type")
        @Expose
        var cardIdDocumentType: String ?=null
        @SerializedName("card_id_full_name")
        @Expose
        var cardIdFullName: String ?=null

    }
}
