/*
 * Requests a page of services for a customer; the fields are read-only, so another page needs copy
 * or a new instance.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestGetServicesList(
        @SerializedName("cust_id")
        val custId: Int,
        @SerializedName("page_number")
        val pageNumber: Int,
        @SerializedName("page_size")
        val pageSize: Int
)
