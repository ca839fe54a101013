package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import com.google.gson.annotations.Expose as a_2
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

@Keep
class ResponseGetUserInformation : CommonResponse() {
    /**
     * Declared val, so unlike error and version it cannot be reassigned from Kotlin code.
     */
    @c_2("code")
    @a_2
    val code: Int? = null

    @c_2("error")
    @a_2
    var error: String? = null

    @c_2("version")
    @a_2
    var version: String? = null

    /**
     * Reuses the sign-in user detail type, so both responses yield the same user model.
     */
    @c_2("details")
    @a_2
    var details: ResponseSignInUser.SignInDetails.MobileUserDetail? = null
}
