/*
 * Gathers everything for a QR payment request in one object: customer, merchant, amount, payment
 * method, package and tenure, payment and order identifiers, an optional pass code and voucher,
 * referral-credit use, currency details and terms acceptance. Required values arrive as non-null
 * constructor parameters, while every parameter after orderNum may be null. All are copied into
 * nullable vars with snake_case JSON names, and the class is Serializable, so it can also be
 * written with Java serialization.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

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
    @Expose
    @SerializedName("cust_id")
    var custId: Int? = custId

    @Expose
    @SerializedName("payment_method_id")
    var paymentMethodId: Int? = paymentMethodId

    /**
     * Sent as a JSON number in whatever units the caller supplies; no rounding or sign check is
     * done here.
     */
    @Expose
    @SerializedName("payment_amount")
    var paymentAmount: Double? = paymentAmount

    @Expose
    @SerializedName("merchant_id")
    var merchantId: Int? = merchantId

    @Expose
    @SerializedName("merchant_code")
    var merchantCode: String? = merchantCode

    @Expose
    @SerializedName("payment_description")
    var paymentDescription: String? = paymentDescription

    @Expose
    @SerializedName("payment_type")
    var paymentType: String? = paymentType

    @Expose
    @SerializedName("package_code")
    var packageCode: String? = packageCode

    @Expose
    @SerializedName("tenure")
    var tenure: Int? = tenure

    @Expose
    @SerializedName("payment_id")
    var paymentId: String? = paymentId

    @Expose
    @SerializedName("order_num")
    var orderNum: String? = orderNum

    @Expose
    @SerializedName("payment_pass_code")
    var paymentPassCode: String? = paymentPassCode

    @Expose
    @SerializedName("voucher_no")
    var voucherNo: String? = voucherNo

    @Expose
    @SerializedName("use_referral_available_credit")
    var useReferralAvailableCredit: Boolean? = useReferralAvailableCredit

    /**
     * Nullable, so a caller that uses no referral credit can pass null for both this and
     * useReferralAvailableCredit; under Gson's default settings null fields are omitted.
     */
    @Expose
    @SerializedName("total_discount_from_referral_available_credit")
    var totalDiscountFromReferralAvailableCredit: Double? = totalDiscountFromReferralAvailableCredit

    /**
     * These five fields carry SerializedName alone, unlike every other field here. Keep that difference when
     * fields are moved or added.
     */
    @SerializedName("is_global_merchant")
    var isGlobalMerchant: Boolean? = isGlobalMerchant

    @SerializedName("currency_id")
    var currencyId: Int? = currencyId

    @SerializedName("base_currency_code")
    var baseCurrencyCode: String? = baseCurrencyCode

    @SerializedName("currency_code")
    var currencyCode: String? = currencyCode

    /**
     * The rate is stored as given next to both currency codes; this class does not use it to
     * convert paymentAmount.
     */
    @SerializedName("currency_rate")
    var currencyRate: Double? = currencyRate

    @Expose
    @SerializedName("is_accept_terms")
    var isAcceptTerms: Boolean? = isAcceptTerms
}
