/*
 * Gson model for the reply to a multi-currency QR payment request. The outer object carries the
 * status code, error text and version. Its details hold the totals, discounts, referral credit,
 * transaction id, 3-D Secure link, currency fields and a list of scheduled payments. Gson fills
 * the whole tree from JSON in one pass, and nothing here computes or checks values.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ResponseMakeQRMultiCurrencyPayment(
    @SerializedName("code") var code: Int? = null,
    @SerializedName("error") var error: String? = null,
    @SerializedName("version") var version: String? = null,
    @SerializedName("details") var details: Details? = null
) : CommonResponse(), Serializable {

    /**
     * Amounts and the rate are Doubles, so they carry floating-point rounding. The base currency
     * code, currency code and rate are stored side by side, and nothing here converts between
     * them.
     */
    @Keep
    data class Details(
        @SerializedName("total_amount") var totalAmount: Double? = null,
        @SerializedName("payment_type") var paymentType: String? = null,
        @SerializedName("payment_description") var paymentDescription: String? = null,
        @SerializedName("detail_transaction_schedule") var detailTransactionSchedule: List<DetailTransactionSchedule>? = null,
        @SerializedName("discount_amount") var discountAmount: Double? = null,
        @SerializedName("use_referral_available_credit") var useReferralAvailableCredit: Boolean? = null,
        @SerializedName("total_discount_from_referral_available_credit") var totalDiscountFromReferralAvailableCredit: Double? = null,
        @SerializedName("total_discount_amount") var totalDiscountAmount: Double? = null,
        @SerializedName("transaction_id") var transactionId: Int? = null,
        @SerializedName("payment3_ds_link") var payment3DsLink: String? = null,
        @SerializedName("is_global_merchant") var isGlobalMerchant: Boolean? = null,
        @SerializedName("currency_id") var currencyId: Double? = null,
        @SerializedName("base_currency_code") var baseCurrencyCode: String? = null,
        @SerializedName("currency_code") var currencyCode: String? = null,
        @SerializedName("currency_rate") var currencyRate: Double? = null
    ) : Serializable {

        /**
         * One entry of the payment schedule, with its own amount, percent, order number and
         * first-payment flag. nextPaymentDate is kept as an unparsed string.
         */
        @Keep
        data class DetailTransactionSchedule(
            @SerializedName("total_amount") var totalAmount: Double? = null,
            @SerializedName("next_payment_date") var nextPaymentDate: String? = null,
            @SerializedName("payment_percent") var paymentPercent: Double? = null,
            @SerializedName("order_number") var orderNumber: Int? = null,
            @SerializedName("is_first_payment") var isFirstPayment: Boolean? = null,
            @SerializedName("is_global_merchant") var isGlobalMerchant: Boolean? = null,
            @SerializedName("currency_id") var currencyId: Int? = null,
            @SerializedName("base_currency_code") var baseCurrencyCode: String? = null,
            @SerializedName("currency_code") var currencyCode: String? = null,
            @SerializedName("currency_rate") var currencyRate: Double? = null,
            @SerializedName("quote_total_amount") var quoteTotalAmount: Double? = null
        ) : Serializable
    }
}
