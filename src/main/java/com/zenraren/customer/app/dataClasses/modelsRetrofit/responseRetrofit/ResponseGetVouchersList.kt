package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import com.google.gson.annotations.Expose as a_2
import androidx.annotation.Keep

import com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.promosVouchersList.VoucherMerchantDetails

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

@Keep
class ResponseGetVouchersList : CommonResponse(), Serializable {
    @c_2("code")
    @a_2
    var code: Int? = null

    @c_2("error")
    @a_2
    var error: String? = null

    @c_2("version")
    @a_2
    var version: String? = null

    @c_2("details")
    @a_2
    var details: VouchersPage? = null

    /**
     * One page of vouchers. vouchersList is null, not empty, until it is set.
     */
    class VouchersPage : Serializable {
        @c_2("total")
        @a_2
        var total: Int? = null

        @c_2("has_more")
        @a_2
        var hasMore: Boolean? = null

        @c_2("data")
        @a_2
        var vouchersList: ArrayList<Voucher>? = null
    }

    /**
     * Serializing a Voucher that holds a merchant list also requires VoucherMerchantDetails to be
     * Serializable.
     */
    class Voucher : Serializable {
        @c_2("voucher_campaign_detail_id")
        @a_2
        var voucherCampaignDetailId: Int? = null

        @c_2("voucher_campaign_id")
        @a_2
        var voucherCampaignId: Int? = null

        @c_2("voucher_no")
        @a_2
        var voucherNo: String? = null

        @c_2("is_expired")
        @a_2
        var isExpired: Boolean? = null

        @c_2("is_used")
        @a_2
        var isUsed: Boolean? = null

        @c_2("title")
        @a_2
        var title: String? = null

        @c_2("description")
        @a_2
        var description: String? = null

        /**
         * Amounts here are nullable Doubles, unlike the 0.0 defaults in Transaction. Null means
         * unset, not zero.
         */
        @c_2("max_discount_amount")
        @a_2
        var maxDiscountAmount: Double? = null

        @c_2("discount_amount")
        @a_2
        var discountAmount: Double? = null

        @c_2("voucher_type")
        @a_2
        var voucherType: Int? = null

        @c_2("total_discount_amount")
        @a_2
        var totalDiscountAmount: Double? = null

        @c_2("currency_code")
        @a_2
        var currencyCode: String? = null

        @c_2("min_total_amount")
        @a_2
        var minTotalAmount: Double? = null

        @c_2("is_merchant_voucher")
        @a_2
        var isMerchantVoucher: Boolean? = null

        /**
         * Dates are kept as raw strings. Parsing and format handling are left to callers.
         */
        @c_2("voucher_detail_start_date")
        @a_2
        var voucherStartDate: String? = null

        @c_2("voucher_detail_end_date")
        @a_2
        var voucherEndDate: String? = null

        @c_2("campaign_start_date")
        @a_2
        var campaignStartDate: String? = null

        @c_2("campaign_end_date")
        @a_2
        var campaignEndDate: String? = null

        /**
         * Declared val, so app code can read the list but not replace it.
         */
        @c_2("merchant_list")
        val voucherMerchantDetailsList : ArrayList<VoucherMerchantDetails>?=null

        /**
         * Has no c_2 key, unlike every other field here. It starts false on each new instance.
         */
        var isChecked:Boolean=false
    }
}
