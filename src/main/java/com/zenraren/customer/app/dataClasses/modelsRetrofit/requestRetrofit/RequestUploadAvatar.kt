package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * All three values are required and non-null. avatarImage holds the image as a String.
 */
@Keep
data class RequestUploadAvatar(
    @c_2("avatar_image")
    val avatarImage: String,
    @c_2("cust_id")
    val custId: Int,
    @c_2("image_extentions")
    val imageExtentions: String
)
