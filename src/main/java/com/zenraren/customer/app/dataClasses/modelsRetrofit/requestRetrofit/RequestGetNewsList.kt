/*
 * Immutable paging request for news, filtered by is_highlight and sorted by an order_by string;
 * every field is non-null and required at construction.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestGetNewsList(
    @SerializedName("cust_id")
    val custId:Int,
    @SerializedName("is_highlight")
    val isHighlight:Boolean,
    @SerializedName("page_number")
    val pageNumber:Int,
    @SerializedName("page_size")
    val pageSize:Int,
    @SerializedName("order_by")
    val orderBy: String
)
