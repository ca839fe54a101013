/*
 * Top-level body of the referral rewards balance call, decoded by Gson: a status code, an error
 * string, a version and the nested Details, typed as a CommonResponse subclass.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.referralRewardsBalance

import androidx.annotation.Keep
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.CommonResponse
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseGetReferralRewardsBalance(
    @SerializedName("code")
    val code: Int,
    @SerializedName("details")
    val details: Details,
    @SerializedName("error")
    val error: String,
    @SerializedName("version")
    val version: String
) : CommonResponse()
