package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantDetailsById

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only url is typed nullable, so callers must handle a contact without one.
 */
@Keep
data class Contact(
    @c_2("name")
    val name: String,
    @c_2("url")
    val url: String?
)
