/*
 * Holds the link to the uploaded avatar image, read from the avatar_image_link key.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.uploadAvatarImage

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AvatarDetails(

	@SerializedName("avatar_image_link")
	val avatarImageLink: String
)
