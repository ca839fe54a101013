/*
 * Short tag form nested in each merchant, carrying name and term_taxonomy_id but no slug, unlike
 * MerchantTag.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantsList

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Tag(
    @SerializedName("name")
    val name: String,
    @SerializedName("term_taxonomy_id")
    val termTaxonomyId: Int
)
