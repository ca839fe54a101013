package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantDetailsById

import androidx.annotation.Keep
import java.util.ArrayList
import com.google.gson.annotations.SerializedName as c_2

/**
 * Groups several AddressDetails under one state. Nothing here requires the list to be non-empty.
 */
@Keep
data class AddressList(
    @c_2("address")
    val address: ArrayList<AddressDetails>,
    @c_2("state")
    val state: String
)
