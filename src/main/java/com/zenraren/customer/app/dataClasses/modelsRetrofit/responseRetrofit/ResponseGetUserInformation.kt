/*
 * Models the user information reply, with code, error and version beside details typed as the
 * sign-in response's MobileUserDetail, so both replies share one user shape.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import com.google.gson.annotations.Expose
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class ResponseGetUserInformation : CommonResponse() {
    @SerializedName("code")
    @Expose
    val code: Int? = null

    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("version")
    @Expose
    var version: String? = null

    @SerializedName("details")
    @Expose
    var details: ResponseSignInUser.SignInDetails.MobileUserDetail? = null
}
