package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep

import ye.c_2

@Keep
class ResponseGetUserInformation : CommonResponse() {
    /**
     * Declared val, so unlike error and version it cannot be reassigned from Kotlin code.
     */
    @c_2("code")
    @ye.a_2
    val code: Int? = null

    @c_2("error")
    @ye.a_2
    var error: String? = null

    @c_2("version")
    @ye.a_2
    var version: String? = null

    /**
     * Reuses the sign-in user detail type, so both responses yield the same user model.
     */
    @c_2("details")
    @ye.a_2
    var details: ResponseSignInUser.SignInDetails.MobileUserDetail? = null
}
