/*
 * Holds a parsed avatar-upload reply: status code, error text and version, with the new image link
 * nested in details.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.uploadAvatarImage

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import com.google.gson.annotations.SerializedName

/**
 * Extends CommonResponse; the details key fills avatarDetails through SerializedName, not through
 * the property name.
 */
@Keep
data class ResponseUploadAvatar(

	@SerializedName("code")
	val code: Int,

	@SerializedName("details")
	val avatarDetails: AvatarDetails,

	@SerializedName("error")
	val error: String,

	@SerializedName("version")
	val version: String
):CommonResponse()
