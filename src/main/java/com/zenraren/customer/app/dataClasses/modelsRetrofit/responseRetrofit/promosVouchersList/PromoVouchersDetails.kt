/*
 * Holds one deserialized page of promo vouchers; the list under "data" is nullable, so callers
 * must handle its absence alongside has_more and total.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class PromoVouchersDetails(
    @SerializedName("data")
    val promoVouchersList: ArrayList<PromoVouchersList>?,
    @SerializedName("has_more")
    val hasMore: Boolean,
    @SerializedName("total")
    val total: Int
)
