package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Dates and ordering are plain strings, and their format is not validated here.
 */
@Keep
data class RequestGetReferralRewardsHistoryList(
    @JsonName("cust_id")
    val custId: Int,
        @JsonName("from_date")
    val fromDate: String,
    @JsonName("order_by")
    val orderBy: String,
    @JsonName("order_by_col_name")
    val orderByColName: String,
    @JsonName("page_number")
    val pageNumber: Int,
    @JsonName("page_size")
    val pageSize: Int,
    @JsonName("to_date")
    val toDate: String
)
