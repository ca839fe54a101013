/*
 * Reply model whose code, message and version are read-only and set through the constructor; only
 * error can be changed later, and it defaults to null when the object is built in Kotlin.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseUploadImagesWithTransaction(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,

    @Expose @SerializedName("error") var error: String? = null,

    @SerializedName("version") val version: String

) : CommonResponse()
