/*
 * Holds the Gson-parsed merchant list together with its has_more flag and total count.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.merchantsListNearMe

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A missing or null data key yields null here, not an empty list.
 */
@Keep
data class MerchantsListNearMeDetails(
    @field:SerializedName("data")
    val merchantsListNearMe: ArrayList<MerchantsListNearMe>?,
    @field:SerializedName("has_more")
    val hasMore: Boolean,
    @field:SerializedName("total")
    val total: Int
)
