package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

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
    /**
     * Builds the sign-up request body from contact details, credentials, two consent flags, an
     * optional referral code and optional coordinates. The referral code and both coordinates are
     * nullable, while every other field is set from a non-null argument.
     */
    @SerializedName("phone_no")
    @Expose
    var phone_no: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("password")
    @Expose
    var password: String? = null


    @SerializedName("is_accept_terms")
    @Expose
    var isAcceptTerms: Boolean ?= null

    @SerializedName("is_accept_privacy_policy")
    @Expose
    var isAcceptPrivacyPolicy: Boolean?= null


    /**
     * A null referral code stays null, which means no code was given.
     */
    @SerializedName("referral_code")
    @Expose
    var referralCode: String?=null

    /**
     * The constructor takes longitude before latitude, while the properties list latitude first.
     * Positional callers must follow the constructor order, or the two coordinates end up swapped.
     */
    @SerializedName("latitude")
    @Expose
    var latitude: Double?= null

    @SerializedName("longitude")
    @Expose
    var longitude: Double?= null


    /**
     * Each parameter goes to the property of the same name, so this block does not repeat the swap
     * risk.
     */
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
