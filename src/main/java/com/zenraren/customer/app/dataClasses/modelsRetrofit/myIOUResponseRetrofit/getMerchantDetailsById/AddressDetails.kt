/*
 * Holds one store location from the merchant-details JSON, nested inside AddressList.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantDetailsById

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddressDetails(
    @SerializedName("address")
    val address: String,
    @SerializedName("direction")
    val direction: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("store_name")
    val storeName: String
)
