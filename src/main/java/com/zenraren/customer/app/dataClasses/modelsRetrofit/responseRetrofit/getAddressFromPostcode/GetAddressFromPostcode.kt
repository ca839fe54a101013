package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getAddressFromPostcode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class GetAddressFromPostcode(
    @c_2("country")
    val country: String,
    @c_2("district")
    val district: String,
    @c_2("districtId")
    val districtId: String,
    @c_2("id")
    val id: String,
    @c_2("latitude")
    val latitude: String,
    @c_2("longitude")
    val longitude: String,
    @c_2("postalCode")
    val postalCode: String,
    @c_2("postalLocation")
    val postalLocation: String,
    @c_2("province")
    val province: String,
    @c_2("provinceId")
    val provinceId: String,
    @c_2("state")
    val state: String,
    @c_2("stateId")
    val stateId: String
)
