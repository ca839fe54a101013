package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.uploadAvatarImage

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds only the link returned for an uploaded avatar.
 */
@Keep
data class AvatarDetails(

	@c_2("avatar_image_link")
	val avatarImageLink: String
)
