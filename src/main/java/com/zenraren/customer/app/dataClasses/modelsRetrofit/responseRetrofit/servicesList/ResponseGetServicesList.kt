/*
 * Holds a parsed services-list reply: status code, error text and version, with the list itself
 * nested in details.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.servicesList

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

import com.google.gson.annotations.SerializedName

/**
 * Extends CommonResponse, so it can be handled wherever that type is expected.
 */
@Keep
data class ResponseGetServicesList(
	@SerializedName("code")
	val code: Int,

	@SerializedName("details")
	val details: ServicesDetails,

	@SerializedName("error")
	val error: String,

	@SerializedName("version")
	val version: String
):CommonResponse()
