package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantDetailsById

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class AddressDetails(
    @c_2("address")
    val address: String,
    @c_2("direction")
    val direction: String,
    @c_2("phone")
    val phone: String,
    @c_2("store_name")
    val storeName: String
)
