/*
 * Immutable request body that pairs a customer id with a popup marketing id, both serialized by
 * Gson under snake_case keys.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
 data class RequestGetDashboardPopup(
    @SerializedName("cust_id")
    val custId: Int,
    @SerializedName("popup_marketing_id")
    val popupMarketingId: Int
)
