/*
 * Holds the parsed sub-category list, which stays null if the JSON lacks "sub_catagories".
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getSubCategories

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetSubCategoriesData(
    @SerializedName("sub_catagories")
    val subCatagories: ArrayList<SubCatagory>?
)
