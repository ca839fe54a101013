/*
 * Maps one last_my_referral_reward_log entry and keeps both dates as unparsed strings.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.referralRewardsBalance

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * referralCustNameMask is typed Any, so Gson builds whatever JSON type arrives there, such as a
 * String, a Double or a map.
 */
@Keep
data class LastMyReferralRewardLog(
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
