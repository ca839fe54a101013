/*
 * Wraps the merchant-details reply: the JSON data object becomes getMerchantDetailsByIdData, and
 * status is kept as a raw string.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.myIOUResponseRetrofit.getMerchantDetailsById

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseGetMerchantDetailsById(
    @SerializedName("data")
    val getMerchantDetailsByIdData: GetMerchantDetailsByIdData,
    @SerializedName("status")
    val status: String
)
