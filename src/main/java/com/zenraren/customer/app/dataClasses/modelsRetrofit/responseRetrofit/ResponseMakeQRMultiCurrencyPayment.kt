package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

@Keep
data class ResponseMakeQRMultiCurrencyPayment(
    @c_2("code") var code: Int? = null,
    @c_2("error") var error: String? = null,
    @c_2("version") var version: String? = null,
    @c_2("details") var details: Details? = null
) : CommonResponse(), Serializable {

    /**
     * Nested types must also be Serializable, or Java serialization of the outer response fails
     * with NotSerializableException.
     */
    @Keep
    data class Details(
        @c_2("total_amount") var totalAmount: Double? = null,
        @c_2("payment_type") var paymentType: String? = null,
        @c_2("payment_description") var paymentDescription: String? = null,
        @c_2("detail_transaction_schedule") var detailTransactionSchedule: List<DetailTransactionSchedule>? = null,
        @c_2("discount_amount") var discountAmount: Double? = null,
        @c_2("use_referral_available_credit") var useReferralAvailableCredit: Boolean? = null,
        @c_2("total_discount_from_referral_available_credit") var totalDiscountFromReferralAvailableCredit: Double? = null,
        @c_2("total_discount_amount") var totalDiscountAmount: Double? = null,
        @c_2("transaction_id") var transactionId: Int? = null,
        @c_2("payment3_ds_link") var payment3DsLink: String? = null,
        @c_2("is_global_merchant") var isGlobalMerchant: Boolean? = null,
        @c_2("currency_id") var currencyId: Double? = null,
        @c_2("base_currency_code") var baseCurrencyCode: String? = null,
        @c_2("currency_code") var currencyCode: String? = null,
        @c_2("currency_rate") var currencyRate: Double? = null
    ) : Serializable {

        /**
         * One entry per scheduled payment. It is Serializable because the list is serialized along
         * with Details.
         */
        @Keep
        data class DetailTransactionSchedule(
            @c_2("total_amount") var totalAmount: Double? = null,
            @c_2("next_payment_date") var nextPaymentDate: String? = null,
            @c_2("payment_percent") var paymentPercent: Double? = null,
            @c_2("order_number") var orderNumber: Int? = null,
            @c_2("is_first_payment") var isFirstPayment: Boolean? = null,
            @c_2("is_global_merchant") var isGlobalMerchant: Boolean? = null,
            @c_2("currency_id") var currencyId: Int? = null,
            @c_2("base_currency_code") var baseCurrencyCode: String? = null,
            @c_2("currency_code") var currencyCode: String? = null,
            @c_2("currency_rate") var currencyRate: Double? = null,
            @c_2("quote_total_amount") var quoteTotalAmount: Double? = null
        ) : Serializable
    }
}
