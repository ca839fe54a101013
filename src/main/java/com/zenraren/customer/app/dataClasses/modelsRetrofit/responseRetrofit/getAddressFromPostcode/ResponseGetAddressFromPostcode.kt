package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getAddressFromPostcode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * The address list is read from the "result" key, not from its own property name.
 */
@Keep
data class ResponseGetAddressFromPostcode(
    @c_2("result")
    val getAddressFromPostcode: ArrayList<GetAddressFromPostcode>,
    @c_2("status")
    val status: Boolean
)
