/*
 * Immutable request body for leaving a merchant group. It is a data class built straight from its
 * constructor, and each val carries its own JSON key. It uses no Expose marker, unlike most of the
 * other requests.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestUnJoinMerchantGroup(
    @SerializedName("cust_id")
    val custId: Int,
    @SerializedName("merchant_code")
    val merchantCode: String,
    @SerializedName("merchant_id")
    val merchantId: Int
)
