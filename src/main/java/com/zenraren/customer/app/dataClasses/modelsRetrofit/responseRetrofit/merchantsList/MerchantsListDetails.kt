package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.merchantsList

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

/**
 * merchantsList is nullable and must be null-checked; hasMore and total are not.
 */
@Keep
data class MerchantsListDetails(
    @c_2("data")
    val merchantsList: ArrayList<MerchantsList>?,
    @c_2("has_more")
    val hasMore: Boolean,
    @c_2("total")
    val total: Int
)
