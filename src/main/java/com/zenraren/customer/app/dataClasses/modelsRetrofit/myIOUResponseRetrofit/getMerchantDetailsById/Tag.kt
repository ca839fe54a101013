package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantDetailsById

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * termTaxonomyId is typed Int, unlike the String identifiers elsewhere in this package.
 */
@Keep
data class Tag(
    @c_2("name")
    val name: String,
    @c_2("term_taxonomy_id")
    val termTaxonomyId: Int
)
