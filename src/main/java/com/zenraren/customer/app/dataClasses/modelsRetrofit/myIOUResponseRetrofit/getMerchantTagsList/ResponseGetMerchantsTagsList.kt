/*
 * Top-level merchant tags reply: Gson maps "data" to the tags wrapper and keeps "status" as plain
 * text.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantTagsList

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseGetMerchantsTagsList(
    @SerializedName("data")
    val getMerchantsTagsListData: GetMerchantsTagsListData,
    @SerializedName("status")
    val status: String
)
