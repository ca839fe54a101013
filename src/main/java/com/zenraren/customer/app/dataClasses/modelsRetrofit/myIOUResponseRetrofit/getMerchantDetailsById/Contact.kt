/*
 * Holds one merchant contact entry; url is nullable, so a JSON null or an absent url key leaves it
 * null.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantDetailsById

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Contact(
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String?
)
