/*
 * Maps the "details" object of the referral rewards balance response, including a list of recent
 * reward log entries, by its JSON keys.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.referralRewardsBalance

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from stripping this class, which Gson builds by reflection.
 */
@Keep
data class Details(
    @SerializedName("last_my_referral_reward_log")
    val lastMyReferralRewardLog: List<LastMyReferralRewardLog>,
    @SerializedName("referral_approved_credit")
    val referralApprovedCredit: Int,
    @SerializedName("referral_available_credit")
    val referralAvailableCredit: Int,
    @SerializedName("total_referral_user")
    val totalReferralUser: Int
)
