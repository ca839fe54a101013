/*
 * Sort order, paging and a forthcoming-only flag for an upcoming-transactions query, keyed in
 * snake_case for Gson.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestGetUpcomingTxnsList(
    @SerializedName("cust_id")
    val custId: Int,
    @SerializedName("order_by")
    val orderBy: String,
    @SerializedName("order_by_col_name")
    val orderByColName: String,
    @SerializedName("page_number")
    var pageNumber: Int,
    @SerializedName("page_size")
    var pageSize: Int,
    @SerializedName("show_forthcoming_only")
    val showForthcomingOnly: Boolean
)
