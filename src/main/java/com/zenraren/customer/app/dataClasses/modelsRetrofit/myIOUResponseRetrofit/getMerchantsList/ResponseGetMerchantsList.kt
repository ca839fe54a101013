/*
 * Top-level merchant list reply: "data" maps to the paged merchant block, and "status" stays an
 * unparsed string.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseGetMerchantsList(
    @SerializedName("data")
    val getMerchantsListData: GetMerchantsListData,
    @SerializedName("status")
    val status: String
)
