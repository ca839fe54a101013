/*
 * Describes one service entry as Gson reads it from the data array: a code, English name and link.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.servicesList

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ServicesList(

	@SerializedName("code")
	val code: String,

	@SerializedName("name_en")
	val nameEn: String,

	@SerializedName("url_link")
	val urlLink: String
)
