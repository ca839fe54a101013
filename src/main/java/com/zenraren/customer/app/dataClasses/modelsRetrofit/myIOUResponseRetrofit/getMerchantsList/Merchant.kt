/*
 * One merchant entry from the list reply, read field by field from snake_case JSON keys; category,
 * logo and thumbnail are nullable, while the rest, including tags, are declared non-null.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Merchant(
    @SerializedName("category")
    val category: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("post_date")
    val postDate: String,
    @SerializedName("post_modified")
    val postModified: String,
    @SerializedName("post_name")
    val postName: String,
    @SerializedName("post_title")
    val postTitle: String,
    @SerializedName("sub_category")
    val subCategory: String,
    @SerializedName("tags")
    val tags: ArrayList<Tag>,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("url")
    val url: String
)
