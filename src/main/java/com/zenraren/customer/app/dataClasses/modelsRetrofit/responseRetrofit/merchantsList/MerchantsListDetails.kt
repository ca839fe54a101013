/*
 * Gson-parsed page of merchants, with a flag for further pages and an overall total.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.merchantsList

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming the fields that Gson fills by reflection.
 */
@Keep
data class MerchantsListDetails(
    @SerializedName("data")
    val merchantsList: ArrayList<MerchantsList>?,
    @SerializedName("has_more")
    val hasMore: Boolean,
    @SerializedName("total")
    val total: Int
)
