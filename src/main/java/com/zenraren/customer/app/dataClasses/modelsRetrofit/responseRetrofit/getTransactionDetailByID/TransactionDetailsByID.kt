/*
 * Holds the details of one transaction as parsed from a JSON response. Each constructor property
 * is bound to its JSON key by @SerializedName, so a Kotlin property can be renamed without
 * changing the mapping. Being Serializable, an instance can be put whole into an Intent or Bundle
 * extra and read back. Every property here is a String, number or Boolean, and all of these
 * serialize.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getTransactionDetailByID

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class TransactionDetailsByID(
    @SerializedName("amount")
    var amount: Double = 0.0,
    @SerializedName("currency_code")
    val currencyCode: String,
    @SerializedName("cust_id")
    val custId: Int,
    @SerializedName("discount_amount")
    var discountAmount: Double = 0.0,
    @SerializedName("discount_percent")
    var discountPercent: Double = 0.0,
    @SerializedName("invoice_no")
    val invoiceNo: String,
    @SerializedName("max_discount_amount")
    var maxDiscountAmount: Double = 0.0,
    @SerializedName("merchant_code")
    val merchantCode: String,
    @SerializedName("merchant_id")
    val merchantId: Int,
    @SerializedName("merchant_logo")
    val merchantLogo: String?,
    @SerializedName("merchant_name")
    val merchantName: String,
    @SerializedName("payment_description")
    val paymentDescription: String,
    @SerializedName("payment_transaction_id")
    val paymentTransactionId: Int,
    @SerializedName("payment_type")
    var paymentType: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("total_amount")
    var totalAmount: Double = 0.0,
    @SerializedName("total_discount_amount")
    val totalDiscountAmount: Double?,
    @SerializedName("total_discount_from_referral_available_credit")
    val totalDiscountFromReferralAvailableCredit: Double?,
    @SerializedName("transaction_date")
    val transactionDate: String,
    @SerializedName("transastion_no")
    val transastionNo: String,
    @SerializedName("trx_count")
    val trxCount: Int,
    @SerializedName("trx_index")
    val trxIndex: Int?,
    @SerializedName("use_referral_available_credit")
    val useReferralAvailableCredit: Boolean?,
    @SerializedName("voucher_no")
    val voucherNo: String,
    @SerializedName("voucher_type")
    val voucherType: Int,
    @Expose
    @SerializedName("is_upload_confirm_file")
    var isUploadConfirmFile: Boolean? = null,
    @Expose
    @SerializedName("all_file_upload_is_verified")
    var allFileUploadIsVerified: Boolean? = null,
    @Expose
    @SerializedName("total_file_uploaded")
    var totalFileUploaded: Int? = null,
    @Expose
    @SerializedName("total_file_upload_status_reject")
    var totalFileUploadStatusReject: Int? = null,
    @Expose
    @SerializedName("total_file_upload_status_approved")
    var totalFileUploadStatusApproved: Int? = null,
    @Expose
    @SerializedName("total_file_upload_status_pending")
    var totalFileUploadStatusPending: Int? = null,
    @Expose
    @SerializedName("require_upload_transaction_confirm_file")
    var requireUploadTransactionConfirmFile: Boolean? = null,
    @Expose
    @SerializedName("total_late_payment_amount")
    var totalLatePaymentAmount: Double? = null,
    @Expose
    @SerializedName("transaction_code")
    var transactionCode: Int? = null,
    @Expose
    @SerializedName("quote_currency_code")
    var quoteCurrencyCode: String? = null,
    @Expose
    @SerializedName("use_exchange_rate")
    var useExchangeRate: Boolean? = null,
    @Expose
    @SerializedName("base_currency_code")
    var baseCurrencyCode: String? = null,
    @Expose
    @SerializedName("currency_rate")
    var currencyRate: Double? = null,
    @Expose
    @SerializedName("quote_amount")
    var quoteAmount: Double? = null,
    @Expose
    @SerializedName("quote_total_amount")
    var quoteTotalAmount: Double? = null,
    @Expose
    @SerializedName("quote_discount_amount")
    var quoteDiscountAmount: Double? = null,
    @Expose
    @SerializedName("quote_max_discount_amount")
    var quoteMaxDiscountAmount: Double? = null,
    @Expose
    @SerializedName("quote_total_discount_amount")
    var quoteTotalDiscountAmount: Double? = null
) : Serializable
