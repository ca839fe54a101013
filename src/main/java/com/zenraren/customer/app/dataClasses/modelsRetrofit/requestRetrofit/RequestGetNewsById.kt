/*
 * Immutable body that identifies one mobile app news item for a given customer id.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestGetNewsById(
 @SerializedName("cust_id")
 val custId:Int,
 @SerializedName("mobile_app_news_id")
 val mobileAppNewsId:Int
)
