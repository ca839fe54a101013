/*
 * One tag entry as Gson reads it, pairing a display name and slug with its numeric
 * term_taxonomy_id.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantTagsList

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MerchantTag(
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("term_taxonomy_id")
    val termTaxonomyId: Int
)
