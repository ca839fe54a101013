/*
 * Top-level Gson model for the sub-categories reply: the "data" object wrapping the list, plus a
 * status string.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getSubCategories

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseGetSubCategories(
    @SerializedName("data")
    val getSubCategoriesData: GetSubCategoriesData,
    @SerializedName("status")
    val status: String
)
