/*
 * Holds the Gson-mapped reply to a customer-settings request. The wrapper carries code, error and
 * version, plus a "details" object that is read into CustomerSettingDetails. Most of the numeric
 * settings are nullable Doubles that stay null when their key is absent. Two of them instead
 * default to 0.0, so they always hold a usable number.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseGetCustomerSetting : CommonResponse() {

    @Expose
    @SerializedName("code")
    var code: Int? = null

    /**
     * The JSON key is "details", but the property is named customerSetting, so code reads it under
     * that name.
     */
    @Expose
    @SerializedName("details")
    var customerSetting: CustomerSettingDetails? = null

    @Expose
    @SerializedName("error")
    var error: String? = null

    @Expose
    @SerializedName("version")
    var version: String? = null

    class CustomerSettingDetails {

        @SerializedName("app_setting_service_url")
        @Expose
        var appAettingServiceUrl: String? = null

        @SerializedName("dashboard_ewallet_merchant_url")
        @Expose
        var dashboardEwalletMerchantUrl: String? = null

        /**
         * This is a non-null Double with a 0.0 default, so a missing key, or a JSON null, leaves
         * 0.0 in place of null. For example, {} yields 0.0, and callers can compare against it
         * without a null check.
         */
        @SerializedName("min_available_credit_limit_per_transaction")
        @Expose
        var minAvailableCreditLimitPerTransaction: Double = 0.0

        /**
         * This is nullable, unlike the field above, so a missing value shows up as null and has to
         * be checked before use.
         */
        @SerializedName("min_total_amount_for_merchant_group_transaction")
        @Expose
        var minTotalAmountForMerchantGroupTransaction: Double? = null

        @SerializedName("min_total_amount_for_merchant_plus_group_transaction")
        @Expose
        var minTotalAmountForMerchantPlusGroupTransaction: Double? = null

        @SerializedName("min_amount_after_use_referral_reward_and_voucher")
        @Expose
        var minAmountAfterUseReferralRewardAndVoucher: Double? = null

        @SerializedName("default_approved_credit_limit")
        @Expose
        var defaultApprovedCreditLimit: Double? = null

        /**
         * Like minAvailableCreditLimitPerTransaction, this defaults to 0.0, so an absent
         * referral_reward reads as zero.
         */
        @SerializedName("referral_reward")
        @Expose
        var referralReward: Double = 0.0

        @SerializedName("max_credit_limit_request_ctos_check")
        @Expose
        var maxCreditLimitRequestCtosCheck: Double? = null

        @SerializedName("max_credlit_limit_after_upload_credit_card_statement")
        @Expose
        var maxCredlitLimitAfterUploadCreditCardStatement: Double? = null

        @SerializedName("max_credit_limit_request")
        @Expose
        var maxCreditLimitRequest: Double? = null

        @SerializedName("late_payment")
        @Expose
        var latePayment: Double? = null

        /**
         * This is stored exactly as the server sends it; nothing in this class scales or checks
         * the value.
         */
        @SerializedName("late_payment_rate_percent")
        @Expose
        var latePaymentRatePercent: Double? = null
    }
}
