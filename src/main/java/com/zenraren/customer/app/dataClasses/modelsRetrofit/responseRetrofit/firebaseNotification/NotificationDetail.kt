package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.firebaseNotification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class NotificationDetail(
    @c_2("content")
    val content: String,
    @c_2("logo")
    val logo: String,
    @c_2("logo_small")
    val logoSmall: String,
    @c_2("title")
    val title: String,
    @c_2("transaction_id")
    val transactionId: Int,
    @c_2("image_link")
    val imageLink: String?,
    @c_2("small_image_url")
    val smallImageUrl: String?
)
