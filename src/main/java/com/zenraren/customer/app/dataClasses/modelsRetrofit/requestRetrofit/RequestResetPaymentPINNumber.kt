/*
 * PIN reset request holding just the new pass code and the SMS code. It has no customer or phone
 * field.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestResetPaymentPINNumber(
    newPassCode: String,
    smsCode: String
) {
    @Expose
    @SerializedName("new_pass_code")
    var newPassCode: String? = newPassCode

    @Expose
    @SerializedName("sms_code")
    var smsCode: String? = smsCode
}
