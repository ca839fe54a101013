package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.notificationsList

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

@Keep
data class Details(
    @c_2("data")
    val data: List<NotificationDetails>,
    @c_2("has_more")
    val hasMore: Boolean,
    @c_2("total")
    val total: Int
)
