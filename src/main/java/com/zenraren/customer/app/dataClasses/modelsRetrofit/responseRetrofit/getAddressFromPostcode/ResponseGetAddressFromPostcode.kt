/*
 * Top-level body of the postcode lookup response: the matched address entries plus a status flag.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getAddressFromPostcode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "result" fills getAddressFromPostcode, so the property name and the wire key
 * differ.
 */
@Keep
data class ResponseGetAddressFromPostcode(
    @SerializedName("result")
    val getAddressFromPostcode: ArrayList<GetAddressFromPostcode>,
    @SerializedName("status")
    val status: Boolean
)
