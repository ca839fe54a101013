/*
 * Parses an ID card check reply, and Gson maps its details object onto the nested IdCardDetails by
 * the snake_case keys. Both classes implement Serializable, so the whole object can be written
 * with Java serialization. The nested class must implement it too, or writing a non-null details
 * would throw NotSerializableException.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class ResponseVerifyIDCard: CommonResponse(), Serializable {
    @SerializedName("details")
    @Expose
    var details: IdCardDetails ?=null
    @SerializedName("code")
    @Expose
    var code: Int ?=null
    @SerializedName("version")
    @Expose
    var version: String ?=null
    @SerializedName("error")
    @Expose
    var error: String ?=null

    /**
     * Declared without inner, so it holds no reference to the outer object and Gson can create it
     * on its own; every field is nullable and stays null when its key is missing.
     */
    class IdCardDetails: Serializable
    {
        @SerializedName("country_code")
        @Expose
        var countryCode: String ?=null

        @SerializedName("card_id_num")
        @Expose
        var cardIdNum: String ?=null
        @SerializedName("journey_id")
        @Expose
        var journeyId: String ?=null
        @SerializedName("card_idbod")
        @Expose
        var cardIdbod: String ?=null
        @SerializedName("card_id_address")
        @Expose
        var cardIdAddress: String ?=null
        @SerializedName("customer_ekyc_id")
        @Expose
        var customerEkycId:Int ?=null
        @SerializedName("card_id_nation")
        @Expose
        var cardIdNation: String ?=null
        @SerializedName("card_id_document_type")
        @Expose
        var cardIdDocumentType: String ?=null
        @SerializedName("card_id_full_name")
        @Expose
        var cardIdFullName: String ?=null

    }
}
