package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import com.google.gson.annotations.Expose as a_2
import androidx.annotation.Keep

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

@Keep
class ResponseGetTransactionsList : CommonResponse(), Serializable {
    @c_2("code")
    @a_2
    var code: Int? = null

    @c_2("error")
    @a_2
    var error: String? = null

    @c_2("version")
    @a_2
    var version: String? = null

    @c_2("details")
    @a_2
    var details: TransactionsPage? = null

    /**
     * One page of transactions. data stays null, not empty, until it is assigned, so check it
     * before iterating.
     */
    class TransactionsPage : Serializable {
        @c_2("total")
        @a_2
        var total: Int? = null

        @c_2("has_more")
        @a_2
        var hasMore: Boolean? = null

        @c_2("data")
        @a_2
        var data: ArrayList<Transaction>? = null
    }

    /**
     * Serializable, so every stored field must be serializable too. voucherNo is typed Any?, so
     * whatever object lands there must be serializable as well.
     */
    class Transaction : Serializable {
        /**
         * Money fields like this one are non-null and default to 0.0, so an unset value reads as
         * zero. The quote_* fields stay null instead.
         */
        @c_2("amount")
        @a_2
        var amount: Double = 0.0

        @c_2("base_currency_code")
        @a_2
        var baseCurrencyCode: String? = null

        @c_2("cust_id")
        @a_2
        var custId: Int? = null

        @c_2("discount_amount")
        @a_2
        var discountAmount: Double = 0.0

        @c_2("discount_percent")
        @a_2
        var discountPercent: Double = 0.0

        @c_2("max_discount_amount")
        @a_2
        var maxDiscountAmount: Double = 0.0

        @c_2("invoice_no")
        @a_2
        var invoiceNo: String? = null

        @c_2("merchant_code")
        @a_2
        var merchantCode: String? = null

        @c_2("merchant_id")
        @a_2
        var merchantId: String? = null

        @c_2("merchant_logo")
        @a_2
        var merchantLogo: String? = null

        @c_2("merchant_name")
        @a_2
        var merchantName: String? = null

        @c_2("payment_description")
        @a_2
        var paymentDescription: String? = null

        @c_2("payment_transaction_id")
        @a_2
        var paymentTransactionId: Int? = null

        @c_2("payment_type")
        @a_2
        var paymentType: String? = null

        /**
         * Quote amounts are nullable, unlike amount and totalAmount. Null here means unset, not
         * zero, so give a default before doing arithmetic.
         */
        @c_2("quote_amount")
        @a_2
        var quoteAmount: Double? = null

        @c_2("quote_currency_code")
        @a_2
        var quoteCurrencyCode: String? = null

        @c_2("quote_discount_amount")
        @a_2
        var quoteDiscountAmount: Double? = null


        @c_2("quote_max_discount_amount")
        @a_2
        var quoteMaxDiscountAmount: Double? = null

        @c_2("quote_total_amount")
        @a_2
        var quoteTotalAmount: Double? = null

        @c_2("quote_total_discount_amount")
        @a_2
        var quoteTotalDiscountAmount: Double? = null

        @c_2("currency_code")
        @a_2
        var currencyCode: String? = null

        @c_2("currency_rate")
        @a_2
        var currencyRate: Double? = null

        @c_2("transastion_no")
        @a_2
        var transastionNo: String? = null

        @c_2("transaction_code")
        @a_2
        var transactionCode: Int? = null

        @c_2("status")
        @a_2
        var status: String? = null

        @c_2("total_amount")
        @a_2
        var totalAmount: Double = 0.0

        @c_2("total_discount_amount")
        @a_2
        var totalDiscountAmount: Double = 0.0

        @c_2("transaction_date")
        @a_2
        var transactionDate: String? = null

        @c_2("is_upload_confirm_file")
        @a_2
        var isUploadConfirmFile: Boolean? = null

        /**
         * Typed Any?, unlike Voucher.voucherNo, which is String?. Check the runtime type before
         * treating it as text.
         */
        @c_2("voucher_no")
        @a_2
        var voucherNo: Any? = null

        @c_2("trx_count")
        @a_2
        var trxCount: Int? = null

        @c_2("trx_index")
        @a_2
        var trxIndex: Int? = null

        @c_2("voucher_type")
        @a_2
        var voucherType: Int? = null

        /**
         * Upload counts are nullable Ints. Default them before summing or comparing, or a null
         * will throw on unboxing.
         */
        @c_2("total_file_uploaded")
        @a_2
        var totalFileUploaded: Int? = null

        @c_2("total_file_upload_status_approved")
        @a_2
        var totalFileUploadStatusApproved: Int? = null

        @c_2("total_file_upload_status_pending")
        @a_2
        var totalFileUploadStatusPending: Int? = null

        @c_2("total_file_upload_status_reject")
        @a_2
        var totalFileUploadStatusReject: Int? = null

        @c_2("total_late_payment_amount")
        @a_2
        var totalLatePaymentAmount: Double = 0.0

        @c_2("use_exchange_rate")
        @a_2
        var useExchangeRate: Boolean? = null

        @c_2("all_file_upload_is_verified")
        @a_2
        var allFileUploadIsVerified: Boolean? = null

        @c_2("require_upload_transaction_confirm_file")
        @a_2
        var requireUploadTransactionConfirmFile: Boolean? = null

        @c_2("use_referral_available_credit")
        @a_2
        var useReferralAvailableCredit: Boolean? = null

        @c_2("total_discount_from_referral_available_credit")
        @a_2
        var totalDiscountFromReferralAvailableCredit: Double = 0.0
    }
}
