/*
 * Wraps a single phone number for a send-OTP call, and Gson serialises it under the JSON key
 * phone_no.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestSendOTP(
    phone_no: String
) {


    @SerializedName("phone_no")
    @Expose
    var phone_no: String? = null


    /**
     * The non-null constructor argument is assigned into a nullable property that callers can
     * still change.
     */
    init {
        this.phone_no = phone_no

    }

}
