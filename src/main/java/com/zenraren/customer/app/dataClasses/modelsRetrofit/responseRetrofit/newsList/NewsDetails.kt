package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.newsList

import androidx.annotation.Keep

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

@Keep
data class NewsDetails(
    @c_2("data")
    val newsList: ArrayList<NewsList>?,
    @c_2("has_more")
    val hasMore: Boolean,
    @c_2("total")
    val total: Int
)
