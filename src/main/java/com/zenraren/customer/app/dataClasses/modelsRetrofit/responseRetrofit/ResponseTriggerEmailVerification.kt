/*
 * Data class for the email verification trigger reply. The parameter defaults give it a
 * no-argument constructor for Gson, and Serializable allows instances to go through Java
 * serialization.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ResponseTriggerEmailVerification(

    @SerializedName("code")
    var code: Int? = null,

    @SerializedName("error")
    var error: String? = null,

    @SerializedName("version")
    var version: String? = null,

    @SerializedName("details")
    var details: Int? = null

) : CommonResponse(), Serializable
