/*
 * Requests a date-bounded, sorted, paged list of a customer's referral reward history.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Several fields share a type, so named arguments guard against swapping fromDate and toDate.
 */
@Keep
data class RequestGetReferralRewardsHistoryList(
    @SerializedName("cust_id")
    val custId: Int,
        @SerializedName("from_date")
    val fromDate: String,
    @SerializedName("order_by")
    val orderBy: String,
    @SerializedName("order_by_col_name")
    val orderByColName: String,
    @SerializedName("page_number")
    val pageNumber: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("to_date")
    val toDate: String
)
