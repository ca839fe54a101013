package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * pageNumber and pageSize are the only vars; changing either also changes equals and hashCode.
 */
@Keep
data class RequestGetUpcomingTxnsList(
    @c_2("cust_id")
    val custId: Int,
    @c_2("order_by")
    val orderBy: String,
    @c_2("order_by_col_name")
    val orderByColName: String,
    @c_2("page_number")
    var pageNumber: Int,
    @c_2("page_size")
    var pageSize: Int,
    @c_2("show_forthcoming_only")
    val showForthcomingOnly: Boolean
)
