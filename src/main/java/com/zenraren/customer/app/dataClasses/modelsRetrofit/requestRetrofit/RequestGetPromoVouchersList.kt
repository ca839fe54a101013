package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * pageNumber and pageSize are vars, so one instance can be reused across pages.
 */
@Keep
data class RequestGetPromoVouchersList(
    @JsonName("cust_id")
    val custId: Int,

    @JsonName("page_number")
    var pageNumber: Int,

    @JsonName("page_size")
    var pageSize: Int
)
