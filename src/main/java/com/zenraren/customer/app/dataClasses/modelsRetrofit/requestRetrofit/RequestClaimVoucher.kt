/*
 * Claim request for a voucher campaign. Its fields lack @Expose, so they drop out under a Gson
 * limited to exposed fields.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestClaimVoucher(
    @SerializedName("cust_id")
    val custId: Int,
    @SerializedName("voucher_campaign_id")
    val voucherCampaignId: Int
)
