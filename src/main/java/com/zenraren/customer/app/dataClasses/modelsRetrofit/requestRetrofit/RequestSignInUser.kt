package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

@Keep
class RequestSignInUser(
    emailOrPhoneNo: String,
    password: String,
    deviceName: String,
    deviceOsName: String,
    deviceIdReg: String,

    defaultLanguage: String,
    otpSignin: String?
) {
    @c_2("email_or_phone_no")
    @a_2
    var emailOrPhoneNo: String? = null


    @c_2("password")
    @a_2
    var password: String? = null


    @c_2("device_name")
    @a_2
    var deviceName: String? = null

    @c_2("device_os_name")
    @a_2
    var deviceOsName: String? = null

    @c_2("device_id_reg")
    @a_2
    var deviceIdReg: String? = null




    @c_2("default_language")
    @a_2
    var defaultLanguage: String? = null

    /**
     * Only otpSignin may be null when passed in. Every other field is set from a non-null String.
     */
    @c_2("otp_signin")
    @a_2
    var otpSignin: String? = null


    /**
     * Each field is assigned on its own, so the order of these lines does not matter.
     */
    init {

        this.emailOrPhoneNo = emailOrPhoneNo
        this.password = password
        this.deviceName = deviceName
        this.deviceOsName = deviceOsName
        this.deviceIdReg = deviceIdReg

        this.defaultLanguage = defaultLanguage
        this.otpSignin = otpSignin
    }
}
