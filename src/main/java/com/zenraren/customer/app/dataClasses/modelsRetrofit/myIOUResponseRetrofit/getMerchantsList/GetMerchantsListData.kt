/*
 * Data block of the merchant list reply: the nullable "merchants" array, plus "page" and
 * "page_size" integers read from the same object.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetMerchantsListData(
    @SerializedName("merchants")
    val merchantsList: ArrayList<Merchant>?,
    @SerializedName("page")
    val page: Int,
    @SerializedName("page_size")
    val pageSize: Int
)
