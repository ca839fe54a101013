package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.firebaseNotification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Mirrors NotificationDetail without its two nullable image fields, so every property here is
 * non-null.
 */
@Keep
data class NotificationQrNormalPaymentDetail(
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
)
