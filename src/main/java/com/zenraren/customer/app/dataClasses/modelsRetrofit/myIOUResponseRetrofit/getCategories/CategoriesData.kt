/*
 * Wraps the category list read from the JSON key spelled "catagories"; the list may be null.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getCategories

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CategoriesData(
    @SerializedName("catagories")
    val categories: ArrayList<Catagory>?
)
