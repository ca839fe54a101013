package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.servicesList

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import com.google.gson.annotations.SerializedName as c_2

@Keep
data class ResponseGetServicesList(
	@c_2("code")
	val code: Int,

	@c_2("details")
	val details: ServicesDetails,

	@c_2("error")
	val error: String,

	@c_2("version")
	val version: String
):CommonResponse()
