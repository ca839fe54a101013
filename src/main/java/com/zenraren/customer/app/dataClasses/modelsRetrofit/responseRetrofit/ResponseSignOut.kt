/*
 * Sign-out reply parsed by Gson. Because every constructor parameter has a default, Kotlin also
 * emits a no-argument constructor, and this class does not extend CommonResponse.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseSignOut(

    @SerializedName("code")
    var code: Int? = null,

    @SerializedName("error")
    var error: String? = null,

    @SerializedName("version")
    var version: String? = null,

    @SerializedName("details")
    var details: Int? = null
)
