package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.servicesList

import androidx.annotation.Keep

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * servicesList is the only nullable field here, so callers must handle null as well as an empty
 * list.
 */
@Keep
data class ServicesDetails(

	@c_2("data")
	val servicesList: ArrayList<ServicesList>?,

	@c_2("has_more")
	val hasMore: Boolean,

	@c_2("total")
	val total: Int
)
