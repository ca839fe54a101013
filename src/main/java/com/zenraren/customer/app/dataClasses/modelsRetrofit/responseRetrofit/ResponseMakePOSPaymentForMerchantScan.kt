package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * Data class equals, hashCode and copy cover only these constructor properties; anything inherited
 * from CommonResponse is left out.
 */
@Keep
data class ResponseMakePOSPaymentForMerchantScan(

    @c_2("code")
    var code: Int? = null,

    @c_2("error")
    var error: String? = null,

    @c_2("version")
    var version: String? = null,

    @c_2("details")
    var details: Details? = null

):CommonResponse(),Serializable {
    /**
     * Java serialization writes the whole object graph, so Details, each schedule entry and the
     * ArrayList holding them must all stay Serializable.
     */
    @Keep
    data class Details(

        @c_2("transaction_no")
        var transactionNo: String? = null,

        @c_2("total_amount")
        var totalAmount: Double=0.0,

        @c_2("transaction_date")
        var transactionDate: String? = null,

        @c_2("payment_type")
        var paymentType: String? = null,

        @c_2("payment_description")
        var paymentDescription: String? = null,

        @c_2("detail_transaction_schedule")
        var detailTransactionSchedule: ArrayList<DetailTransactionSchedule>? = null,

        @c_2("use_referral_available_credit")
        var useReferralAvailableCredit: Boolean? = null,

        @c_2("total_discount_from_referral_available_credit")
        var totalDiscountFromReferralAvailableCredit: Double=0.0,

        @c_2("total_discount_amount")
        var totalDiscountAmount: Double=0.0,

        @c_2("payment3_ds_link")
        var payment3DsLink: String? = null,

        @c_2("transaction_id")
        var transactionId: Int? = null

    ):Serializable {
        @Keep
        data class DetailTransactionSchedule(
            @c_2("total_amount"              ) var totalAmount           : Double=0.0,
            @c_2("next_payment_date"         ) var nextPaymentDate       : String?  = null,
            @c_2("payment_percent"           ) var paymentPercent        : Double=0.0,
            @c_2("order_number"              ) var orderNumber           : Int?     = null,
            @c_2("is_first_payment"          ) var isFirstPayment        : Boolean? = null
        ):Serializable
    }
}
