/*
 * Minimal request body holding only the customer id for a referral rewards balance query.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestGetReferralRewardsBalance(
    @SerializedName("cust_id")
    val custId: Int
)
