/*
 * Requests a page of a customer's promo vouchers; the page fields are vars, so one instance can
 * move to later pages.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestGetPromoVouchersList(
    @SerializedName("cust_id")
    val custId: Int,

    @SerializedName("page_number")
    var pageNumber: Int,

    @SerializedName("page_size")
    var pageSize: Int
)
