/*
 * Builds the sign-in request body. The constructor takes the credentials, device details,
 * preferred language and an optional sign-in OTP, then assigns each one into a nullable property
 * with its snake_case JSON key. Only otpSignin can be null at construction, so the credential and
 * device fields always start out set. Credentials and a device descriptor travel together in one
 * object.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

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
    /**
     * A single field carries either an email address or a phone number, so the server must tell
     * the two apart itself.
     */
    @SerializedName("email_or_phone_no")
    @Expose
    var emailOrPhoneNo: String? = null


    @SerializedName("password")
    @Expose
    var password: String? = null


    @SerializedName("device_name")
    @Expose
    var deviceName: String? = null

    @SerializedName("device_os_name")
    @Expose
    var deviceOsName: String? = null

    @SerializedName("device_id_reg")
    @Expose
    var deviceIdReg: String? = null




    @SerializedName("default_language")
    @Expose
    var defaultLanguage: String? = null

    /**
     * This is the only constructor parameter typed as nullable. Under Gson's default settings a
     * null value leaves otp_signin out of the JSON entirely.
     */
    @SerializedName("otp_signin")
    @Expose
    var otpSignin: String? = null


    /**
     * The assignments copy the constructor arguments one to one into the fields.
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
