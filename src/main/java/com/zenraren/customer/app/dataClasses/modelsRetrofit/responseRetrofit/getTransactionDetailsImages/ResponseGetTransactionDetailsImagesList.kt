/*
 * Outer envelope of the transaction-images response; Gson reads its details key into
 * GetTransactionDetailsImages, next to code, error and version.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailsImages

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse

/**
 * The details key lands in getTransactionDetailsImages, not in a field named details.
 */
@Keep
data class ResponseGetTransactionDetailsImagesList(
    @SerializedName("code")
    val code: Int,
    @SerializedName("details")
    val getTransactionDetailsImages: GetTransactionDetailsImages,
    @SerializedName("error")
    val error: String,
    @SerializedName("version")
    val version: String
) : CommonResponse()
