package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promoVoucherById

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

@Keep
data class PromoVoucherByIdDetails(
    @c_2("campaign_type")
    val campaignType: Int,
    @c_2("can_claim_voucher")
    val canClaimVoucher: Boolean,
    @c_2("created_on")
    val createdOn: String,
    @c_2("currency_code")
    val currencyCode: String,
    @c_2("description_cn")
    val descriptionCn: Any,
    @c_2("description_en")
    val descriptionEn: String,
    @c_2("description_my")
    val descriptionMy: Any,
    @c_2("discount_amount")
    val discountAmount: Double,
    @c_2("end_date")
    val endDate: String,
    @c_2("header_image_link")
    val headerImageLink: String,
    @c_2("is_merchant_voucher")
    val isMerchantVoucher: Boolean,
    @c_2("is_web_view")
    val isWebView: Boolean,
    @c_2("max_discount_amount")
    val maxDiscountAmount: Int,
    @c_2("max_voucher_claim_per_customer")
    val maxVoucherClaimPerCustomer: Int,
    @c_2("min_total_amount")
    val minTotalAmount: Double,
    @c_2("start_date")
    val startDate: String,
    @c_2("status")
    val status: Int,
    @c_2("title_cn")
    val titleCn: String,
    @c_2("title_en")
    val titleEn: String,
    @c_2("title_my")
    val titleMy: String,
    @c_2("total_discount_amount")
    val totalDiscountAmount: Double,
    @c_2("url_link")
    val urlLink: String?,
    @c_2("voucher_campaign_id")
    val voucherCampaignId: Int,
    @c_2("voucher_type")
    val voucherType: Int
)
