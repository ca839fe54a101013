/*
 * Carries the detail block of a QR payment notification: the same five keys as NotificationDetail,
 * without the two image URLs.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.firebaseNotification

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * It is Serializable so that it can be nested inside ResponseQrNormalPaymentFirebaseNotification
 * when that class is Java-serialized.
 */
@Keep
data class NotificationQrNormalPaymentDetail(
    @SerializedName("content")
    val content: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("logo_small")
    val logoSmall: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("transaction_id")
    val transactionId: Int,
) : Serializable
