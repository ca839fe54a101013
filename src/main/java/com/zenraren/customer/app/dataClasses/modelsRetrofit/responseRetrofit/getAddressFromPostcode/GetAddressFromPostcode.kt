/*
 * Holds one address entry from a postcode lookup response, read by Gson through the SerializedName
 * keys. Every field is a non-null String, including latitude, longitude and the id fields, so any
 * numeric use needs a parse.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getAddressFromPostcode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetAddressFromPostcode(
    @SerializedName("country")
    val country: String,
    @SerializedName("district")
    val district: String,
    @SerializedName("districtId")
    val districtId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("postalCode")
    val postalCode: String,
    @SerializedName("postalLocation")
    val postalLocation: String,
    @SerializedName("province")
    val province: String,
    @SerializedName("provinceId")
    val provinceId: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("stateId")
    val stateId: String
)
