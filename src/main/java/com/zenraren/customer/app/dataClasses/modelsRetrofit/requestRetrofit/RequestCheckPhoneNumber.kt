/*
 * Request body with only the phone number, sent by Gson under "phone_no" to check that number.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestCheckPhoneNumber(
    phone_no: String
) {
    @Expose
    @SerializedName("phone_no") var phone_no: String? = phone_no
}
