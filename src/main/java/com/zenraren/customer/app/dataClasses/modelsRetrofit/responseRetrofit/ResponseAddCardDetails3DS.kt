/*
 * Gson model for the reply to adding a card when a 3DS step follows; details holds one nested
 * object whose only field is the gateway SMS OTP URL, null when that key is absent.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseAddCardDetails3DS : CommonResponse() {
    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("details")
    var details: Details3DS? = null

    @Expose
    @SerializedName("error")
    var error: String? = null

    @Expose
    @SerializedName("version")
    var version: String? = null

    class Details3DS {
        @Expose
        @SerializedName("gateway_sms_otp_url")
        var gatewaySmsOTPUrl: String? = null
    }
}
