package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.claimVoucher

import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.VoucherMerchantDetails

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the details of a claimed voucher.
 * Annotated with @Keep so that code shrinking does not remove or rename this model.
 *
 * This class stores information related to a voucher that has been claimed,
 * such as campaign details, voucher information, and associated merchants.
 */
@Keep
data class ClaimedVoucherDetails(
    @SerializedName("campaign_end_date") val campaignEndDate: String,
    @SerializedName("campaign_start_date") val campaignStartDate: String,
    @SerializedName("created_on") val createdOn: String,
    @SerializedName("currency_code") val currencyCode: String,
    @SerializedName("cust_id") val custId: Int,
    @SerializedName("description") val description: String,
    @SerializedName("discount_amount") val discountAmount: Double,
    @SerializedName("is_expired") val isExpired: Boolean,
    @SerializedName("is_used") val isUsed: Boolean,
    @SerializedName("last_updated") val lastUpdated: Any,
    @SerializedName("max_discount_amount") val maxDiscountAmount: Double,
    @SerializedName("min_total_amount") val minTotalAmount: Double,
    @SerializedName("title") val title: String,
    @SerializedName("voucher_campaign_detail_id") val voucherCampaignDetailId: Int,
    @SerializedName("voucher_campaign_id") val voucherCampaignId: Int,
    @SerializedName("voucher_no") val voucherNo: String,
    @SerializedName("voucher_type") val voucherType: Int,
    @SerializedName("merchant_list") val voucherMerchantDetailsList: ArrayList<VoucherMerchantDetails>? = null,
)
