package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Immutable vals, so each campaign lookup needs a new instance.
 */
@Keep
data class RequestGetPromoById(
    @JsonName("cust_id")
    val custId: Int,
    @JsonName("voucher_campaign_id")
    val voucherCampaignId: Int
)
