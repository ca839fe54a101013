/*
 * Gson model for the reply to a point-of-sale payment made by scanning a merchant. It carries a
 * status code, error text, version and nested Details. Details hold totals, discounts, payment
 * type, an optional 3-D Secure link and an instalment schedule. All three levels implement
 * Serializable, so the whole reply can be passed between Android components as one object.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can use it, and any key missing from the JSON keeps its default instead of being left
 * unset.
 */
@Keep
data class ResponseMakePOSPaymentForMerchantScan(

    @SerializedName("code")
    var code: Int? = null,

    @SerializedName("error")
    var error: String? = null,

    @SerializedName("version")
    var version: String? = null,

    @SerializedName("details")
    var details: Details? = null

):CommonResponse(),Serializable {
    /**
     * Amount fields are non-null Doubles defaulting to 0.0, so an absent total or discount reads
     * as zero rather than null. Identifiers, dates and flags stay nullable. Dates remain raw
     * strings.
     */
    @Keep
    data class Details(

        @SerializedName("transaction_no")
        var transactionNo: String? = null,

        @SerializedName("total_amount")
        var totalAmount: Double=0.0,

        @SerializedName("transaction_date")
        var transactionDate: String? = null,

        @SerializedName("payment_type")
        var paymentType: String? = null,

        @SerializedName("payment_description")
        var paymentDescription: String? = null,

        @SerializedName("detail_transaction_schedule")
        var detailTransactionSchedule: ArrayList<DetailTransactionSchedule>? = null,

        @SerializedName("use_referral_available_credit")
        var useReferralAvailableCredit: Boolean? = null,

        @SerializedName("total_discount_from_referral_available_credit")
        var totalDiscountFromReferralAvailableCredit: Double=0.0,

        @SerializedName("total_discount_amount")
        var totalDiscountAmount: Double=0.0,

        @SerializedName("payment3_ds_link")
        var payment3DsLink: String? = null,

        @SerializedName("transaction_id")
        var transactionId: Int? = null

    ):Serializable {
        /**
         * One instalment in the payment schedule, with its amount, due date, share of the total as
         * a percent, position, and a first-payment flag.
         */
        @Keep
        data class DetailTransactionSchedule(
            @SerializedName("total_amount"              ) var totalAmount           : Double=0.0,
            @SerializedName("next_payment_date"         ) var nextPaymentDate       : String?  = null,
            @SerializedName("payment_percent"           ) var paymentPercent        : Double=0.0,
            @SerializedName("order_number"              ) var orderNumber           : Int?     = null,
            @SerializedName("is_first_payment"          ) var isFirstPayment        : Boolean? = null
        ):Serializable
    }
}
