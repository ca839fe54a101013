/*
 * Request body for adding a payment card, built from constructor values and written by Gson as
 * JSON under snake_case keys. Each field is a nullable var marked @Expose, so it stays in the
 * output even under a Gson set to exclude fields without that annotation. A field can be set to
 * null after construction, and Gson leaves null fields out by default.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestAddCardDetails(
    custId: Int,
    cardHolderName: String,
    cardNum: String,
    cardExpiryMonth: String,
    cardExpiryYear: String,
    cardExpiry: String,
    cardHolderEmail: String,
    cardCvv: String,
    clientIp: String,
    cardShortName: String,
    isDefault: Boolean
) {
    @Expose
    @SerializedName("cust_id") var custId: Int? = custId
    @Expose
    @SerializedName("card_holder_name") var cardHolderName: String? = cardHolderName
    @Expose
    @SerializedName("card_num") var cardNum: String? = cardNum
    @Expose
    @SerializedName("card_expiry_month") var cardExpiryMonth: String? = cardExpiryMonth
    @Expose
    @SerializedName("card_expiry_year") var cardExpiryYear: String? = cardExpiryYear
    /**
     * card_expiry is sent next to the separate month and year fields, and the constructor requires
     * all three.
     */
    @Expose
    @SerializedName("card_expiry") var cardExpiry: String? = cardExpiry
    @Expose
    @SerializedName("card_holder_email") var cardHolderEmail: String? = cardHolderEmail
    @Expose
    @SerializedName("card_cvv") var cardCvv: String? = cardCvv
    @Expose
    @SerializedName("client_ip") var clientIp: String? = clientIp
    @Expose
    @SerializedName("card_short_name") var cardShortName: String? = cardShortName
    @Expose
    @SerializedName("is_default") var isDefault: Boolean? = isDefault
}
