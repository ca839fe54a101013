/*
 * Reply to adding a card; it inherits error_message from CommonResponse and adds a numeric code,
 * error text, version and card details.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseAddCardDetails : CommonResponse() {

    @Expose
    @SerializedName("code")
    var code: Int? =null

    @Expose
    @SerializedName("details")
    var details: CardDetails? = null

    @Expose
    @SerializedName("error")
    var error: String? = null

    @Expose
    @SerializedName("version")
    var version: String? = null

    /**
     * Holds the card token returned under details.
     */
    class CardDetails{
        @Expose
        @SerializedName("card_token")
        var cardToken: String? = null
    }
}
