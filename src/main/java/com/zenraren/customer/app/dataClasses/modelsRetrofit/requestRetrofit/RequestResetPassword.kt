/*
 * Password reset request that carries a phone number, the new password and an SMS code. Gson
 * writes these under snake_case keys.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All three arguments are required non-null. Only after construction can the fields be set to
 * null.
 */
@Keep
class RequestResetPassword(
    phoneNo: String,
    newPassword: String,
    smsCode: String
) {
    @Expose
    @SerializedName("phone_no")
    var phoneNo: String? = phoneNo

    @Expose
    @SerializedName("new_password")
    var newPassword: String? = newPassword

    @Expose
    @SerializedName("sms_code")
    var smsCode: String? = smsCode
}
