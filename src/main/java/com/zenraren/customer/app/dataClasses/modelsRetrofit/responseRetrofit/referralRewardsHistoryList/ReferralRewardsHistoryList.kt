/*
 * Maps one item of the history page's data array, using the same five JSON keys as a balance log
 * entry.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.referralRewardsHistoryList

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson writes fields by reflection, so a key missing from the JSON leaves its non-null property
 * null at runtime.
 */
@Keep
data class ReferralRewardsHistoryList(
    @SerializedName("created_on")
    val createdOn: String,
    @SerializedName("expired_on")
    val expiredOn: String,
    @SerializedName("referral_cust_id")
    val referralCustId: Int,
    @SerializedName("referral_cust_name_mask")
    val referralCustNameMask: Any,
    @SerializedName("referral_reward")
    val referralReward: Int
)
