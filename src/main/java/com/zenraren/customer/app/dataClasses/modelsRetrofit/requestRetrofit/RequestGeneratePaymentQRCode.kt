package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is a non-null val, so the request is fixed once built. Use copy() to change a value.
 */
@Keep
data class RequestGeneratePaymentQRCode(
    //region Data Field
    @c_2("cust_id")
    val custId: Int,

    @c_2("payment_method_id")
    val paymentMethodId: Int,

    @c_2("payment_pass_code")
    val paymentPassCode: String,

    @c_2("total_discount_from_referral_available_credit")
    val totalDiscountFromReferralAvailableCredit: Double,

    @c_2("use_referral_available_credit")
    val useReferralAvailableCredit: Boolean,

    @c_2("voucher_no")
    val voucherNo: String
    //endregion Data Field
)
