/*
 * Carries one page of completed transactions inside the response envelope.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getCompletedTxnsList

import androidx.annotation.Keep
import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The list is nullable because the data key may be absent or null.
 */
@Keep
data class GetCompletedTxnsListDetails(
    @SerializedName("data")
    val completedTxnsList: ArrayList<CompletedTxnsList>?,
    @SerializedName("has_more")
    val hasMore: Boolean,
    @SerializedName("total")
    val total: Int
) : Serializable
