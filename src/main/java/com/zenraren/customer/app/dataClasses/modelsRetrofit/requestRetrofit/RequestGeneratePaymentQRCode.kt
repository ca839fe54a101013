/*
 * Immutable body for requesting a payment QR code, with payment method, pass code, referral credit
 * amount and flag, and voucher number all fixed at construction. The fields carry no @Expose, so a
 * Gson instance set to exclude unannotated fields would write none of them.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RequestGeneratePaymentQRCode(
    //region Data Field
    @SerializedName("cust_id")
    val custId: Int,

    @SerializedName("payment_method_id")
    val paymentMethodId: Int,

    @SerializedName("payment_pass_code")
    val paymentPassCode: String,

    @SerializedName("total_discount_from_referral_available_credit")
    val totalDiscountFromReferralAvailableCredit: Double,

    @SerializedName("use_referral_available_credit")
    val useReferralAvailableCredit: Boolean,

    @SerializedName("voucher_no")
    val voucherNo: String
    //endregion Data Field
)
