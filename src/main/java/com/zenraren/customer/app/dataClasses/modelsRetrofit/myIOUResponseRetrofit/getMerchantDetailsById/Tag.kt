/*
 * Holds one merchant tag, pairing its display name with the integer term_taxonomy_id read from the
 * JSON.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantDetailsById

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Tag(
    @SerializedName("name")
    val name: String,
    @SerializedName("term_taxonomy_id")
    val termTaxonomyId: Int
)
