/*
 * Immutable data class that sends an avatar image string, the customer id and the image extension
 * under avatar_image, cust_id and image_extentions.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestUploadAvatar(
    @SerializedName("avatar_image")
    val avatarImage: String,
    @SerializedName("cust_id")
    val custId: Int,
    @SerializedName("image_extentions")
    val imageExtentions: String
)
