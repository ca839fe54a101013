package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Paging values are stored as given, with no bounds checked here.
 */
@Keep
data class RequestGetServicesList(
        @JsonName("cust_id")
        val custId: Int,
        @JsonName("page_number")
        val pageNumber: Int,
        @JsonName("page_size")
        val pageSize: Int
)
