package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both ids are nullable constructor parameters, so either may be null from the start.
 */
@Keep
class RequestGetVoucherDetailsByID(
    @a_2
    @c_2("cust_id")
    var custId: Int?,
    @a_2
    @c_2("voucher_campaign_detail_id")
    var voucherCampaignDetailId: Int?
)
