package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

@Keep
class RequestSignUpNewUser(
    email: String,
    password: String,
    phone_no: String,
    isAcceptTerms: Boolean,

    isAcceptPrivacyPolicy: Boolean,
    referralCode: String?,

    longitude: Double?,
    latitude: Double?
    ) {
    @c_2("phone_no")
    @a_2
    var phone_no: String? = null

    @c_2("email")
    @a_2
    var email: String? = null

    @c_2("password")
    @a_2
    var password: String? = null


    @c_2("is_accept_terms")
    @a_2
    var isAcceptTerms: Boolean ?= null

    @c_2("is_accept_privacy_policy")
    @a_2
    var isAcceptPrivacyPolicy: Boolean?= null


    /**
     * referralCode, latitude and longitude may be null. The other fields always come from non-null
     * arguments.
     */
    @c_2("referral_code")
    @a_2
    var referralCode: String?=null

    /**
     * Latitude is declared first, but the constructor takes longitude first. Init assigns by name,
     * so the two orders can differ safely.
     */
    @c_2("latitude")
    @a_2
    var latitude: Double?= null

    @c_2("longitude")
    @a_2
    var longitude: Double?= null


    init {

        this.phone_no = phone_no
        this.email = email
        this.password = password

         this.isAcceptTerms  =isAcceptTerms
        this.isAcceptPrivacyPolicy =  isAcceptPrivacyPolicy
        this.referralCode =  referralCode

        this.latitude= latitude
        this.longitude =longitude



    }
}
