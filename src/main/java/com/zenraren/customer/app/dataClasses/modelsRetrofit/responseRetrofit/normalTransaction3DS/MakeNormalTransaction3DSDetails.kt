/*
 * Carries the details of a 3DS transaction: the list of schedule rows, the amounts and discounts,
 * an optional 3DS link, a payment type and currency conversion fields. Instances sit in the
 * details field of ResponseMakeNormalTransaction3DS.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.normalTransaction3DS

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * With Gson's usual reflective parsing, the constructor's default values are not run, so missing
 * keys leave the doubles at 0.0 and the nullable fields at null, the same as the defaults. The var
 * fields can be changed after parsing, and paymentType is Any like nextPaymentDate.
 */
@Keep
data class MakeNormalTransaction3DSDetails(
    @SerializedName("detail_transaction_schedule")
    val detailTransactionSchedule: ArrayList<DetailTransactionSchedule>,
    @SerializedName("discount_amount")
    var discountAmount: Double = 0.0,
    @SerializedName("payment3_ds_link")
    val payment3DsLink: String?,
    @SerializedName("payment_description")
    val paymentDescription: String,
    @SerializedName("payment_type")
    val paymentType: Any,
    @SerializedName("total_amount")
    var totalAmount: Double = 0.0,
    @SerializedName("total_discount_amount")
    var totalDiscountAmount: Double = 0.0,
    @SerializedName("total_discount_from_referral_available_credit")
    var totalDiscountFromReferralAvailableCredit: Double = 0.0,
    @SerializedName("transaction_id")
    val transactionId: Int? = null,
    @SerializedName("use_referral_available_credit")
    val useReferralAvailableCredit: Boolean,
    @SerializedName("is_global_merchant")
    var isGlobalMerchant: Boolean? = null,
    @SerializedName("currency_id")
    var currencyId: Int? = null,
    @SerializedName("base_currency_code")
    var baseCurrencyCode: String? = null,
    @SerializedName("currency_code")
    var currencyCode: String? = null,
    @SerializedName("currency_rate")
    var currencyRate: Double? = null
): Serializable
