/*
 * Immutable paging request for merchants with an is_merchant_plus flag; all four fields are
 * non-null and required at construction.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestGetMerchantsList(
   @SerializedName("cust_id")
   val custId:Int,
   @SerializedName("is_merchant_plus")
   val isMerchantPlus:Boolean,
   @SerializedName("page_number")
   val pageNumber:Int,
   @SerializedName("page_size")
   val pageSize:Int
)
