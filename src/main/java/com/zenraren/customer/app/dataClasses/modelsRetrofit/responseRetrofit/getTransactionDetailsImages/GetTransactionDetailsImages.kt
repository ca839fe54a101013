/*
 * Holds a transaction's image list plus the has_more flag and total from the JSON.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailsImages

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A missing data key leaves the list null despite its non-null type.
 */
@Keep
data class GetTransactionDetailsImages(
    @SerializedName("data")
    val transactionDetailsImagesList: ArrayList<TransactionDetailsImagesList>,
    @SerializedName("has_more")
    val hasMore: Boolean,
    @SerializedName("total")
    val total: Int
)
