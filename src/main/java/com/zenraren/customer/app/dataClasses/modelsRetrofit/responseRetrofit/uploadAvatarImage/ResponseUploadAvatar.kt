package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.uploadAvatarImage

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import com.google.gson.annotations.SerializedName as c_2

/**
 * Same shape as ResponseGetServicesList, except that details holds AvatarDetails.
 */
@Keep
data class ResponseUploadAvatar(

	@c_2("code")
	val code: Int,

	@c_2("details")
	val avatarDetails: AvatarDetails,

	@c_2("error")
	val error: String,

	@c_2("version")
	val version: String
):CommonResponse()
