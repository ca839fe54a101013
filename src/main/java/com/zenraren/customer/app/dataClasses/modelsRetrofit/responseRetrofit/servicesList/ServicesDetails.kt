/*
 * Carries the services array from the reply's details, with its has_more flag and total.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.servicesList

import androidx.annotation.Keep

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * servicesList is nullable, so callers must handle a null data array.
 */
@Keep
data class ServicesDetails(

	@SerializedName("data")
	val servicesList: ArrayList<ServicesList>?,

	@SerializedName("has_more")
	val hasMore: Boolean,

	@SerializedName("total")
	val total: Int
)
