/*
 * Gson model for one page of news: the item list from "data" plus the has_more and total paging
 * values.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.newsList

import androidx.annotation.Keep

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * newsList is nullable, so callers must handle a missing or null "data" array before iterating.
 */
@Keep
data class NewsDetails(
    @SerializedName("data")
    val newsList: ArrayList<NewsList>?,
    @SerializedName("has_more")
    val hasMore: Boolean,
    @SerializedName("total")
    val total: Int
)
