/*
 * Paging request for merchants within a distance of a latitude and longitude point.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Page number and size are var, unlike the other fields, so one instance can move to later pages
 * by mutating them.
 */
@Keep
data class RequestGetMerchantsListNearMe(
    @SerializedName("cust_id")
    val custId:Int,
    @SerializedName("distance")
    val distance:Int,
    @SerializedName("is_merchant_plus")
    val isMerchantPlus:Boolean,
    @SerializedName("latitude")
    val latitude:Double,
    @SerializedName("longitude")
    val longitude:Double,
    @SerializedName("page_number")
    var pageNumber:Int,
    @SerializedName("page_size")
    var pageSize:Int
)
