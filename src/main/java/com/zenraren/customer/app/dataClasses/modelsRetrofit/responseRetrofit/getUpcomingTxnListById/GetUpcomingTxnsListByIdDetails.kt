/*
 * Holds one upcoming transaction as returned by a Retrofit endpoint and parsed by Gson, with each
 * property bound to a snake_case JSON key through @SerializedName. The record carries the
 * merchant, invoice and transaction identifiers, the amounts and discounts, late-payment charges
 * split by category, and counts for confirmation-file uploads. It also nests its list of
 * forthcoming transactions and two optional outstanding-payment details. A second group of
 * nullable quote_* and currency fields sits beside the base amounts for exchange-rate cases, and
 * stays null when the server omits it.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUpcomingTxnListById

import androidx.annotation.Keep

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

@Keep
data class GetUpcomingTxnsListByIdDetails(
    @SerializedName("all_file_upload_is_verified")
    val allFileUploadIsVerified: Boolean,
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
    @SerializedName("forthcoming_transaction_list")
    val forthcomingTransactionList: ArrayList<ForthcomingTransaction>,
    @SerializedName("invoice_no")
    val invoiceNo: String,
    @SerializedName("is_upload_confirm_file")
    val isUploadConfirmFile: Boolean,
    @SerializedName("late_payment")
    var latePayment: Double = 0.0,
    @SerializedName("late_payment_booking")
    var latePaymentBooking: Double = 0.0,
    @SerializedName("late_payment_deposit")
    var latePaymentDeposit: Double = 0.0,
    @SerializedName("late_payment_rental")
    var latePaymentRental: Double = 0.0,
    @SerializedName("late_payment_retail")
    val latePaymentRetail: Double,
    @SerializedName("late_payment_scholarships")
    val latePaymentScholar: Double?,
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
    @SerializedName("pay_outstanding_all_transaction_by_merchant_detail")
    val payOutstandingAllTransactionByMerchantDetail: PayOutstandingAllTransactionByMerchantDetail?,
    @SerializedName("pay_outstanding_current_transaction_by_merchant_detail")
    val payOutstandingCurrentTransactionByMerchantDetail: PayOutstandingCurrentTransactionByMerchantDetail?,
    @SerializedName("payment_description")
    val paymentDescription: String,
    @SerializedName("payment_type")
    val paymentType: String,
    @SerializedName("remain_forthcoming_transaction")
    val remainForthcomingTransaction: Int,
    @SerializedName("require_upload_transaction_confirm_file")
    val requireUploadTransactionConfirmFile: Boolean,
    @SerializedName("status")
    val status: String,
    @SerializedName("total_amount")
    var totalAmount: Double = 0.0,
    @SerializedName("total_amount_paid")
    var totalAmountPaid: Double = 0.0,
    @SerializedName("total_discount_amount")
    var totalDiscountAmount: Double = 0.0,
    @SerializedName("total_discount_from_referral_available_credit")
    var totalDiscountFromReferralAvailableCredit: Double = 0.0,
    @SerializedName("total_file_upload_status_approved")
    val totalFileUploadStatusApproved: Int,
    @SerializedName("total_file_upload_status_pending")
    val totalFileUploadStatusPending: Int,
    @SerializedName("total_file_upload_status_reject")
    val totalFileUploadStatusReject: Int,
    @SerializedName("total_file_uploaded")
    val totalFileUploaded: Int,
    @SerializedName("transaction_date")
    val transactionDate: String,
    @SerializedName("transaction_id")
    val transactionId: Int,
    @SerializedName("transaction_no")
    val transactionNo: String,
    @SerializedName("trx_count")
    val trxCount: Int,
    @SerializedName("trx_index")
    val trxIndex: Int,
    @SerializedName("use_referral_available_credit")
    val useReferralAvailableCredit: Boolean,
    @SerializedName("voucher_no")
    val voucherNo: Any,
    @SerializedName("voucher_type")
    val voucherType: Any,
    @SerializedName("quote_currency_code")
    var quoteCurrencyCode: String? = null,
    @SerializedName("use_exchange_rate")
    var useExchangeRate: Boolean? = null,
    @SerializedName("base_currency_code")
    var baseCurrencyCode: String? = null,
    @SerializedName("currency_rate")
    var currencyRate: Double? = null,
    @SerializedName("quote_amount")
    var quoteAmount: Double? = null,
    @SerializedName("quote_total_amount")
    var quoteTotalAmount: Double? = null,
    @SerializedName("quote_discount_amount")
    var quoteDiscountAmount: Double? = null,
    @SerializedName("quote_max_discount_amount")
    var quoteMaxDiscountAmount: Double? = null,
    @SerializedName("quote_total_discount_amount")
    var quoteTotalDiscountAmount: Double? = null,
): Serializable
