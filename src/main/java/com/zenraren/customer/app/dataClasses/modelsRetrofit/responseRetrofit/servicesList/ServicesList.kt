package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.servicesList

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

/**
 * Property names follow their own scheme, e.g. nameEn against key "name_en", so renaming a
 * property leaves its key unchanged.
 */
@Keep
data class ServicesList(

	@c_2("code")
	val code: String,

	@c_2("name_en")
	val nameEn: String,

	@c_2("url_link")
	val urlLink: String
)
