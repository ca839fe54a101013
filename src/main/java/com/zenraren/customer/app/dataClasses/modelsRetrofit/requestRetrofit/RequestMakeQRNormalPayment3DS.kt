package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * The first eleven arguments are non-null and the last ten may be null. Every field is a boxed
 * primitive or String, so the whole object can be written with Java serialization.
 */
@Keep
class RequestMakeQRNormalPayment3DS(
    custId: Int,
    paymentMethodId: Int,
    paymentAmount: Double,
    merchantId: Int,
    merchantCode: String,
    paymentDescription: String,
    paymentType: String,
    packageCode: String,
    tenure: Int,
    paymentId: String,
    orderNum: String,
    paymentPassCode: String?,
    voucherNo: String?,
    useReferralAvailableCredit: Boolean?,
    totalDiscountFromReferralAvailableCredit: Double?,
    isGlobalMerchant: Boolean?,
    currencyId: Int?,
    baseCurrencyCode: String?,
    currencyCode: String?,
    currencyRate: Double?,
    isAcceptTerms: Boolean?
): Serializable {
    @a_2
    @c_2("cust_id")
    var custId: Int? = custId

    @a_2
    @c_2("payment_method_id")
    var paymentMethodId: Int? = paymentMethodId

    /**
     * paymentAmount is a Double, so a value like 0.1 is stored inexactly; currencyRate has the
     * same limit.
     */
    @a_2
    @c_2("payment_amount")
    var paymentAmount: Double? = paymentAmount

    @a_2
    @c_2("merchant_id")
    var merchantId: Int? = merchantId

    @a_2
    @c_2("merchant_code")
    var merchantCode: String? = merchantCode

    @a_2
    @c_2("payment_description")
    var paymentDescription: String? = paymentDescription

    @a_2
    @c_2("payment_type")
    var paymentType: String? = paymentType

    @a_2
    @c_2("package_code")
    var packageCode: String? = packageCode

    @a_2
    @c_2("tenure")
    var tenure: Int? = tenure

    @a_2
    @c_2("payment_id")
    var paymentId: String? = paymentId

    @a_2
    @c_2("order_num")
    var orderNum: String? = orderNum

    @a_2
    @c_2("payment_pass_code")
    var paymentPassCode: String? = paymentPassCode

    @a_2
    @c_2("voucher_no")
    var voucherNo: String? = voucherNo

    @a_2
    @c_2("use_referral_available_credit")
    var useReferralAvailableCredit: Boolean? = useReferralAvailableCredit

    @a_2
    @c_2("total_discount_from_referral_available_credit")
    var totalDiscountFromReferralAvailableCredit: Double? = totalDiscountFromReferralAvailableCredit

    /**
     * These five fields carry c_2 alone, unlike every other field here. Keep that difference when
     * fields are moved or added.
     */
    @c_2("is_global_merchant")
    var isGlobalMerchant: Boolean? = isGlobalMerchant

    @c_2("currency_id")
    var currencyId: Int? = currencyId

    @c_2("base_currency_code")
    var baseCurrencyCode: String? = baseCurrencyCode

    @c_2("currency_code")
    var currencyCode: String? = currencyCode

    @c_2("currency_rate")
    var currencyRate: Double? = currencyRate

    @a_2
    @c_2("is_accept_terms")
    var isAcceptTerms: Boolean? = isAcceptTerms
}
