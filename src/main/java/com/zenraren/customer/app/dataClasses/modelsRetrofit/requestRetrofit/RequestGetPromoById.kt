/*
 * Request body naming one voucher campaign for a customer, with both ids fixed at construction.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestGetPromoById(
    @SerializedName("cust_id")
    val custId: Int,
    @SerializedName("voucher_campaign_id")
    val voucherCampaignId: Int
)
