/*
 * Holds one category as Gson reads it from JSON, with term_taxonomy_id and image mapped to renamed
 * properties; Serializable lets an instance pass through Java serialization.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getCategories

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Catagory(
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("term_taxonomy_id")
    val termTaxonomyId: Int,
    @SerializedName("image")
    val imageUrl: String
) : Serializable
