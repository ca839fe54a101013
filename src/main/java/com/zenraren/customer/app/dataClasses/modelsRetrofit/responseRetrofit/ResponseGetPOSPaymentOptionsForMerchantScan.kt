/*
 * Holds the parsed reply to a request for point-of-sale payment options after a merchant scan.
 * Gson fills the outer class from JSON, with the transaction in Details and any instalment plan as
 * a list of DetailTransactionSchedule entries. All three classes are Serializable, so the whole
 * tree can be Java-serialized together.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these members, so Gson's reflective lookup
 * still finds each SerializedName field.
 */
@Keep
data class ResponseGetPOSPaymentOptionsForMerchantScan(
    @SerializedName("code") var code: Int? = null,
    @SerializedName("error") var error: String? = null,
    @SerializedName("version") var version: String? = null,
    @SerializedName("details") var details: Details? = null
) : CommonResponse(), Serializable {
    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson leaves
     * missing keys at their defaults. For example, an absent payment_amount stays 0.0, and the
     * three non-null Double amounts never read as null.
     */
    @Keep
    data class Details(
        @SerializedName("transaction_no") var transactionNo: String? = null,
        @SerializedName("payment_amount") var paymentAmount: Double = 0.0,
        @SerializedName("transaction_date") var transactionDate: String? = null,
        @SerializedName("payment_type") var paymentType: String? = null,
        @SerializedName("payment_description") var paymentDescription: String? = null,
        @SerializedName("payment_method_id") var paymentMethodId: Int? = null,
        @SerializedName("detail_transaction_schedule")
        var detailTransactionSchedule: ArrayList<DetailTransactionSchedule>? = null,

        @SerializedName("discount_amount") var discountAmount: Double? = null,
        @SerializedName("use_referral_available_credit") var useReferralAvailableCredit: Boolean? = null,
        @SerializedName("total_discount_from_referral_available_credit") var totalDiscountFromReferralAvailableCredit: Double = 0.0,
        @SerializedName("total_discount_amount") var totalDiscountAmount: Double = 0.0,

        @SerializedName("transaction_id") var transactionId: Int? = null,
        @SerializedName("merchant_id") var merchantId: Int? = null,
        @SerializedName("merchant_code") var merchantCode: String? = null,
        @SerializedName("merchant_name") var merchantName: String? = null,
        @SerializedName("merchant_address") var merchantAddress: String? = null,
        @SerializedName("merchant_logo") var merchantLogo: String? = null,
    ) : Serializable {
        // Each entry describes one scheduled payment, and every field is nullable.
        @Keep
        data class DetailTransactionSchedule(
            @SerializedName("total_amount") var totalAmount: Double? = null,
            @SerializedName("next_payment_date") var nextPaymentDate: String? = null,
            @SerializedName("payment_percent") var paymentPercent: Double? = null,
            @SerializedName("order_number") var orderNumber: Int? = null,
            @SerializedName("is_first_payment") var isFirstPayment: Boolean? = null,
        ) : Serializable
    }
}
