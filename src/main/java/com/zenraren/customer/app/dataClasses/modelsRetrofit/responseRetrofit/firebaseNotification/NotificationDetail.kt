/*
 * Holds the detail block of a push notification payload. Gson maps each snake_case JSON key to a
 * property through @SerializedName, and only the two image URLs may be absent or null.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.firebaseNotification

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationDetail(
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
    @SerializedName("image_link")
    val imageLink: String?,
    @SerializedName("small_image_url")
    val smallImageUrl: String?
) : Serializable
