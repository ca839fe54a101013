/*
 * Holds the server's reply to a QR normal payment request: Gson maps each SerializedName key onto
 * a nullable field, and the payment figures sit in a nested details object alongside the
 * CommonResponse base fields.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops shrinking from renaming or removing these fields, which Gson finds by reflection at
 * runtime.
 */
@Keep
class ResponseMakeQRNormalPayment : CommonResponse(), Serializable {

    /**
     * Expose only matters when Gson is built with excludeFieldsWithoutExposeAnnotation; each field
     * stays null when its key is missing from the JSON.
     */
    @SerializedName("details")
    @Expose
    var details: MakeQRNormalPaymentDetails? = null

    @SerializedName("version")
    @Expose
    var version: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("error")
    @Expose
    var error: String? = null

    /**
     * Also implements Serializable because Java serialization of the outer object writes this
     * nested object too.
     */
    class MakeQRNormalPaymentDetails : Serializable {

        @SerializedName("total_amount")
        @Expose
        var totalAmount: Double? = null

        @SerializedName("payment_type")
        @Expose
        var paymentType: String? = null

        @SerializedName("payment_description")
        @Expose
        var paymentDescription: String? = null

        @SerializedName("transaction_date")
        @Expose
        var transactionDate: String? = null

        @SerializedName("discount_amount")
        @Expose
        var discountAmount: Double? = null

        @SerializedName("total_discount_amount")
        @Expose
        var totalDiscountAmount: Double? = null

        @SerializedName("total_discount_from_referral_available_credit")
        @Expose
        var totalDiscountFromReferralAvailableCredit: Double? = null

        @SerializedName("max_discount_amount")
        @Expose
        var maxDiscountAmount: Double? = null

        // Filled only by deserialization; no public setter
        @SerializedName("transaction_id")
        @Expose
        var transactionId: Int? = null
            private set

        @SerializedName("transaction_no")
        @Expose
        var transactionNo: String? = null

        /**
         * Schedule entries reuse the item type from ResponsePrePaymentDetails, so the JSON here
         * must match that class's field names.
         */
        @SerializedName("detail_transaction_schedule")
        @Expose
        var detailTransactionSchedule: ArrayList<ResponsePrePaymentDetails.PaymentScheduleItem>? = null

        @SerializedName("use_referral_available_credit")
        @Expose
        var useReferralAvailableCredit: Boolean? = null

        @SerializedName("voucher_type")
        @Expose
        var voucherType: Int? = null
    }
}
