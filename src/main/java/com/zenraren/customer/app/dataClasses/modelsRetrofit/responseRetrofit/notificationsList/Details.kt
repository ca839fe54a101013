/*
 * One page of notification records as Gson parses it, with the server's has_more flag and total
 * count.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.notificationsList

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Details(
    @SerializedName("data")
    val data: List<NotificationDetails>,
    @SerializedName("has_more")
    val hasMore: Boolean,
    @SerializedName("total")
    val total: Int
)
