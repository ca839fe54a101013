/*
 * Wraps the "tags" JSON array; it is nullable, so an absent or null key leaves it null.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantTagsList

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetMerchantsTagsListData(
    @SerializedName("tags")
    val tagsList: ArrayList<MerchantTag>?
)
