/*
 * Models the JSON reply for a paged voucher list, which Gson reads into code, error and version
 * beside a details page. The page's data array is bound to vouchersList. Each Voucher carries its
 * server fields plus one client-side selection flag, isChecked. Every money field here is
 * nullable, so a missing amount reads as null rather than 0.0.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import com.google.gson.annotations.Expose
import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.VoucherMerchantDetails

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

@Keep
class ResponseGetVouchersList : CommonResponse(), Serializable {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("version")
    @Expose
    var version: String? = null

    @SerializedName("details")
    @Expose
    var details: VouchersPage? = null

    /**
     * total and hasMore are taken as sent, and no check ties total to the size of vouchersList.
     */
    class VouchersPage : Serializable {
        @SerializedName("total")
        @Expose
        var total: Int? = null

        @SerializedName("has_more")
        @Expose
        var hasMore: Boolean? = null

        /**
         * Gson binds by the SerializedName string, so renaming this property leaves the JSON
         * mapping unchanged, while changing "data" would break it.
         */
        @SerializedName("data")
        @Expose
        var vouchersList: ArrayList<Voucher>? = null
    }

    class Voucher : Serializable {
        @SerializedName("voucher_campaign_detail_id")
        @Expose
        var voucherCampaignDetailId: Int? = null

        @SerializedName("voucher_campaign_id")
        @Expose
        var voucherCampaignId: Int? = null

        @SerializedName("voucher_no")
        @Expose
        var voucherNo: String? = null

        @SerializedName("is_expired")
        @Expose
        var isExpired: Boolean? = null

        @SerializedName("is_used")
        @Expose
        var isUsed: Boolean? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("max_discount_amount")
        @Expose
        var maxDiscountAmount: Double? = null

        @SerializedName("discount_amount")
        @Expose
        var discountAmount: Double? = null

        @SerializedName("voucher_type")
        @Expose
        var voucherType: Int? = null

        @SerializedName("total_discount_amount")
        @Expose
        var totalDiscountAmount: Double? = null

        @SerializedName("currency_code")
        @Expose
        var currencyCode: String? = null

        @SerializedName("min_total_amount")
        @Expose
        var minTotalAmount: Double? = null

        @SerializedName("is_merchant_voucher")
        @Expose
        var isMerchantVoucher: Boolean? = null

        /**
         * Start and end dates arrive as raw strings, and nothing here parses them, so any date
         * comparison must parse them first.
         */
        @SerializedName("voucher_detail_start_date")
        @Expose
        var voucherStartDate: String? = null

        @SerializedName("voucher_detail_end_date")
        @Expose
        var voucherEndDate: String? = null

        @SerializedName("campaign_start_date")
        @Expose
        var campaignStartDate: String? = null

        @SerializedName("campaign_end_date")
        @Expose
        var campaignEndDate: String? = null

        @SerializedName("merchant_list")
        val voucherMerchantDetailsList : ArrayList<VoucherMerchantDetails>?=null

        /**
         * Has no SerializedName key, unlike every other field here. It starts false on each new instance.
         */
        var isChecked:Boolean=false
    }
}
