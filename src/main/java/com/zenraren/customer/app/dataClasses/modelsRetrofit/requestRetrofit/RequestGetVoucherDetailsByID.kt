/*
 * Identifies one voucher campaign detail for a customer. Both ids are nullable constructor
 * properties, so either may be null, and Gson by default drops null fields from the JSON rather
 * than writing null.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestGetVoucherDetailsByID(
    @Expose
    @SerializedName("cust_id")
    var custId: Int?,
    @Expose
    @SerializedName("voucher_campaign_detail_id")
    var voucherCampaignDetailId: Int?
)
