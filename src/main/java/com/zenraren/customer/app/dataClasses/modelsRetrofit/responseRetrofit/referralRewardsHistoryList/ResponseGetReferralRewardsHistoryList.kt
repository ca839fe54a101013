/*
 * Top-level body of the referral rewards history call, with the page in details beside code, error
 * and version; unlike the balance response, it declares no superclass.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.referralRewardsHistoryList

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseGetReferralRewardsHistoryList(
    @SerializedName("code")
    val code: Int,
    @SerializedName("details")
    val details: ReferralRewardsHistoryListDetails,
    @SerializedName("error")
    val error: String,
    @SerializedName("version")
    val version: String
)
