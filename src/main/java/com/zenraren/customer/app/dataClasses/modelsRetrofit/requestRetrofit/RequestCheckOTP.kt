/*
 * Request body pairing a phone number with an entered code; the snake_case property names match
 * their JSON keys directly.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestCheckOTP(
    phone_no: String,
    code: String
) {
    @Expose
    @SerializedName("phone_no") var phone_no: String? = phone_no
    @Expose
    @SerializedName("code") var code: String? = code
}
