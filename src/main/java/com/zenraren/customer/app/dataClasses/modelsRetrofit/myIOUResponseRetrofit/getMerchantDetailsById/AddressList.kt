/*
 * Groups store locations under one state value; Gson builds each AddressDetails entry from the
 * JSON array under the address key.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantDetailsById

import androidx.annotation.Keep
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

@Keep
data class AddressList(
    @SerializedName("address")
    val address: ArrayList<AddressDetails>,
    @SerializedName("state")
    val state: String
)
