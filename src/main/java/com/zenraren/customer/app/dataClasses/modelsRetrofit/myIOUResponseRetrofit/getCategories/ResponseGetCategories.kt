/*
 * Top-level categories response: Gson maps "data" to the category wrapper and keeps the status
 * string as sent.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getCategories

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseGetCategories(
    @SerializedName("data")
    val categoriesData: CategoriesData,
    @SerializedName("status")
    val status: String
)
