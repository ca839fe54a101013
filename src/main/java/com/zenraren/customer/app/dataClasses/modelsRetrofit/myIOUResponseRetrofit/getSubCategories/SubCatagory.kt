/*
 * One sub-category entry: display name, slug and numeric taxonomy id, each read from its
 * snake_case JSON key.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getSubCategories

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so an entry can go through Java object serialization whole.
 */
@Keep
data class SubCatagory(
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("term_taxonomy_id")
    val termTaxonomyId: Int
) : Serializable
