/*
 * Describes one promo voucher campaign as returned in JSON, with Gson filling each property from
 * the snake_case key named in its @SerializedName. Amounts are Doubles, dates stay as raw strings,
 * and the title and description each come in three language variants.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promoVoucherById

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PromoVoucherByIdDetails(
    @SerializedName("campaign_type")
    val campaignType: Int,
    @SerializedName("can_claim_voucher")
    val canClaimVoucher: Boolean,
    @SerializedName("created_on")
    val createdOn: String,
    @SerializedName("currency_code")
    val currencyCode: String,
    @SerializedName("description_cn")
    val descriptionCn: Any,
    @SerializedName("description_en")
    val descriptionEn: String,
    @SerializedName("description_my")
    val descriptionMy: Any,
    @SerializedName("discount_amount")
    val discountAmount: Double,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("header_image_link")
    val headerImageLink: String,
    @SerializedName("is_merchant_voucher")
    val isMerchantVoucher: Boolean,
    @SerializedName("is_web_view")
    val isWebView: Boolean,
    @SerializedName("max_discount_amount")
    val maxDiscountAmount: Double,
    @SerializedName("max_voucher_claim_per_customer")
    val maxVoucherClaimPerCustomer: Int,
    @SerializedName("min_total_amount")
    val minTotalAmount: Double,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("title_cn")
    val titleCn: String,
    @SerializedName("title_en")
    val titleEn: String,
    @SerializedName("title_my")
    val titleMy: String,
    @SerializedName("total_discount_amount")
    val totalDiscountAmount: Double,
    @SerializedName("url_link")
    val urlLink: String?,
    @SerializedName("voucher_campaign_id")
    val voucherCampaignId: Int,
    @SerializedName("voucher_type")
    val voucherType: Int
)
