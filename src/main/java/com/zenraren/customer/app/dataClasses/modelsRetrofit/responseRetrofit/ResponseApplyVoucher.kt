/*
 * Gson model for the apply-voucher reply, whose details key holds a full voucher record. Amounts
 * are read as Double, dates as raw strings left for the caller to parse, and merchant entries as a
 * list of VoucherMerchantDetails. Every field is nullable and starts null, so a key missing from
 * the JSON leaves null rather than a default.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.VoucherMerchantDetails
import java.util.ArrayList

@Keep
class ResponseApplyVoucher : CommonResponse() {
    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("details")
    var details: VoucherDetails? = null

    @Expose
    @SerializedName("error")
    var error: String? = null

    @Expose
    @SerializedName("version")
    var version: String? = null

    /**
     * Voucher record nested under details; its flags are nullable Booleans, so a missing
     * is_expired or is_used reads as null, not false.
     */
    @Keep
    class VoucherDetails {
        @Expose
        @SerializedName("campaign_end_date")
        var campaignEndDate: String? = null

        @Expose
        @SerializedName("campaign_start_date")
        var campaignStartDate: String? = null

        @Expose
        @SerializedName("created_on")
        var createdOn: String? = null

        @Expose
        @SerializedName("currency_code")
        var currencyCode: String? = null

        @Expose
        @SerializedName("cust_id")
        var custId: Int? = null

        @Expose
        @SerializedName("description")
        var description: String? = null

        @Expose
        @SerializedName("discount_amount")
        var discountAmount: Double? = null

        @Expose
        @SerializedName("is_expired")
        var isExpired: Boolean? = null

        @Expose
        @SerializedName("is_merchant_voucher")
        var isMerchantVoucher: Boolean? = null

        @Expose
        @SerializedName("is_used")
        var isUsed: Boolean? = null

        @Expose
        @SerializedName("last_updated")
        var lastUpdated: String? = null

        /**
         * Double like discount_amount; any of these three amounts is null when its key is absent.
         */
        @Expose
        @SerializedName("max_discount_amount")
        var maxDiscountAmount: Double? = null

        @Expose
        @SerializedName("min_total_amount")
        var minTotalAmount: Double? = null

        @Expose
        @SerializedName("title")
        var title: String? = null

        @Expose
        @SerializedName("voucher_campaign_detail_id")
        var voucherCampaignDetailId: Int? = null

        @Expose
        @SerializedName("voucher_campaign_id")
        var voucherCampaignId: Int? = null

        /**
         * The detail start and end dates sit beside the campaign dates under different keys, and
         * all four are kept as raw strings.
         */
        @Expose
        @SerializedName("voucher_detail_end_date")
        var voucherEndDate: String? = null

        @SerializedName("merchant_list")
        var voucherMerchantDetailsList: ArrayList<VoucherMerchantDetails>? = null

        @Expose
        @SerializedName("voucher_no")
        var voucherNo: String? = null

        @Expose
        @SerializedName("voucher_detail_start_date")
        var voucherStartDate: String? = null

        @Expose
        @SerializedName("voucher_type")
        var voucherType: Int? = null
    }
}
