/*
 * Request body for one page of the merchant list, filtered by category, sub-category and state,
 * with optional keyword and tag ids; Gson writes each field under its snake_case JSON name.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOURequestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only page and pageSize are var, so one instance can be reused to ask for later pages.
 */
@Keep
data class RequestGetMerchantsList(
    @SerializedName("category")
    val category: String,
    @SerializedName("page")
    var page: Int,
    @SerializedName("page_size")
    var pageSize: Int,
    @SerializedName("state")
    val state: String,
    @SerializedName("sub_category")
    val subCategory: String,
    @SerializedName("keyword")
    val keyword: String?,
    @SerializedName("tags")
    val tags: List<Int>?
)
