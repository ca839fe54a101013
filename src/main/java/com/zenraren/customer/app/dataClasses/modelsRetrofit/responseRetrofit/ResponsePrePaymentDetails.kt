/*
 * Holds the pre-payment details reply as Gson maps it from JSON: an outer envelope with code,
 * error and version wraps a PaymentDetails object, and that object holds a list of
 * PaymentScheduleItem rows. Every type in the tree implements Serializable. Java serialization
 * needs this because the outer object's fields reference the nested objects, and one
 * non-serializable nested type would make writing the whole object fail.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class ResponsePrePaymentDetails : CommonResponse(), Serializable {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("details")
    @Expose
    var details: PaymentDetails? = null

    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("version")
    @Expose
    var version: String? = null

    /**
     * The Double fields that are not nullable start at 0.0, and Gson keeps that value when the key
     * is missing or null, so amount arithmetic needs no null checks. The nullable fields stay null
     * in that case.
     */
    class PaymentDetails : Serializable {


        @SerializedName("base_currency_code")
        @Expose
        var baseCurrencyCode: String? = null

        @SerializedName("currency_code")
        @Expose
        var currencyCode: String? = null

        @SerializedName("currency_id")
        @Expose
        var currencyId: Int? = null

        @SerializedName("currency_rate")
        @Expose
        var currencyRate: Double? = null

        /**
         * Holds one entry per scheduled payment. It is null, not an empty list, when the key is
         * absent, so callers must check for null before iterating.
         */
        @SerializedName("detail_transaction_schedule")
        @Expose
        var detailTransactionSchedule: ArrayList<PaymentScheduleItem>? = null

        @SerializedName("discount_amount")
        @Expose
        var discountAmount: Double = 0.0

        @SerializedName("is_global_merchant")
        @Expose
        var isGlobalMerchant: Boolean? = null

        @SerializedName("max_discount_amount")
        @Expose
        var maxDiscountAmount: Double = 0.0

        @SerializedName("payment_description")
        @Expose
        var paymentDescription: String? = null

        @SerializedName("payment_type")
        @Expose
        var paymentType: String? = null

        @SerializedName("total_amount")
        @Expose
        var totalAmount: Double = 0.0

        @SerializedName("total_discount_amount")
        @Expose
        var totalDiscountAmount: Double = 0.0

        @SerializedName("use_referral_available_credit")
        @Expose
        var useReferralAvailableCredit: Boolean? = null

        @SerializedName("total_discount_from_referral_available_credit")
        @Expose
        var totalDiscountFromReferralAvailableCredit: Double = 0.0

        @SerializedName("voucher_type")
        @Expose
        var voucherType: Int? = null


    }

    /**
     * Describes one row of the payment schedule. paymentPercent and totalAmount read 0.0 when the
     * server leaves them out, while the flag, date and order number stay null.
     */
    class PaymentScheduleItem : Serializable {

        @SerializedName("is_first_payment")
        @Expose
        var isFirstPayment: Boolean? = null

        @SerializedName("next_payment_date")
        @Expose
        var nextPaymentDate: String? = null

        @SerializedName("order_number")
        @Expose
        var orderNumber: Int? = null

        @SerializedName("payment_percent")
        @Expose
        var paymentPercent: Double = 0.0

        @SerializedName("total_amount")
        @Expose
        var totalAmount: Double = 0.0
    }

}
