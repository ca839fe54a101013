/*
 * Models the JSON reply for a paged transaction list, which Gson reads into nested objects. The
 * outer class carries the reply's code, error and version beside a details page. That page holds a
 * total, a hasMore flag and the list of Transaction rows. Every level implements Serializable, so
 * a read reply can be passed on whole by Java serialization only as long as each nested type keeps
 * that interface. Nothing here computes or checks values, so callers must handle null on every
 * nullable field, including the page and its list.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import com.google.gson.annotations.Expose
import androidx.annotation.Keep

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

@Keep
class ResponseGetTransactionsList : CommonResponse(), Serializable {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("version")
    @Expose
    var version: String? = null

    /**
     * Null when the reply has no details key or sends it as JSON null, so reach the rows through
     * details?.data before iterating.
     */
    @SerializedName("details")
    @Expose
    var details: TransactionsPage? = null

    /**
     * total and hasMore are taken exactly as sent, and no code here ties total to the size of
     * data, so the two may differ.
     */
    class TransactionsPage : Serializable {
        @SerializedName("total")
        @Expose
        var total: Int? = null

        @SerializedName("has_more")
        @Expose
        var hasMore: Boolean? = null

        @SerializedName("data")
        @Expose
        var data: ArrayList<Transaction>? = null
    }

    /**
     * Amounts come in two kinds. Non-null Double fields such as amount default to 0.0 and stay 0.0
     * when their key is missing, while nullable Double? fields such as quoteAmount read as null,
     * so display or arithmetic code must treat the two kinds differently.
     */
    class Transaction : Serializable {
        @SerializedName("amount")
        @Expose
        var amount: Double = 0.0

        @SerializedName("base_currency_code")
        @Expose
        var baseCurrencyCode: String? = null

        @SerializedName("cust_id")
        @Expose
        var custId: Int? = null

        @SerializedName("discount_amount")
        @Expose
        var discountAmount: Double = 0.0

        @SerializedName("discount_percent")
        @Expose
        var discountPercent: Double = 0.0

        @SerializedName("max_discount_amount")
        @Expose
        var maxDiscountAmount: Double = 0.0

        @SerializedName("invoice_no")
        @Expose
        var invoiceNo: String? = null

        @SerializedName("merchant_code")
        @Expose
        var merchantCode: String? = null

        @SerializedName("merchant_id")
        @Expose
        var merchantId: String? = null

        @SerializedName("merchant_logo")
        @Expose
        var merchantLogo: String? = null

        @SerializedName("merchant_name")
        @Expose
        var merchantName: String? = null

        @SerializedName("payment_description")
        @Expose
        var paymentDescription: String? = null

        @SerializedName("payment_transaction_id")
        @Expose
        var paymentTransactionId: Int? = null

        @SerializedName("payment_type")
        @Expose
        var paymentType: String? = null

        @SerializedName("quote_amount")
        @Expose
        var quoteAmount: Double? = null

        @SerializedName("quote_currency_code")
        @Expose
        var quoteCurrencyCode: String? = null

        @SerializedName("quote_discount_amount")
        @Expose
        var quoteDiscountAmount: Double? = null


        @SerializedName("quote_max_discount_amount")
        @Expose
        var quoteMaxDiscountAmount: Double? = null

        @SerializedName("quote_total_amount")
        @Expose
        var quoteTotalAmount: Double? = null

        @SerializedName("quote_total_discount_amount")
        @Expose
        var quoteTotalDiscountAmount: Double? = null

        @SerializedName("currency_code")
        @Expose
        var currencyCode: String? = null

        @SerializedName("currency_rate")
        @Expose
        var currencyRate: Double? = null

        /**
         * Gson binds by the exact key string transastion_no, so changing that string would stop
         * the value from being read.
         */
        @SerializedName("transastion_no")
        @Expose
        var transastionNo: String? = null

        @SerializedName("transaction_code")
        @Expose
        var transactionCode: Int? = null

        @SerializedName("status")
        @Expose
        var status: String? = null

        @SerializedName("total_amount")
        @Expose
        var totalAmount: Double = 0.0

        @SerializedName("total_discount_amount")
        @Expose
        var totalDiscountAmount: Double = 0.0

        @SerializedName("transaction_date")
        @Expose
        var transactionDate: String? = null

        @SerializedName("is_upload_confirm_file")
        @Expose
        var isUploadConfirmFile: Boolean? = null

        /**
         * Typed Any?, so Gson fills it with whatever JSON type arrives: a string stays a String, a
         * number such as 12 becomes the Double 12.0 under Gson's default object handling, and an
         * object becomes a map. Callers must check the runtime type before using it.
         */
        @SerializedName("voucher_no")
        @Expose
        var voucherNo: Any? = null

        @SerializedName("trx_count")
        @Expose
        var trxCount: Int? = null

        @SerializedName("trx_index")
        @Expose
        var trxIndex: Int? = null

        @SerializedName("voucher_type")
        @Expose
        var voucherType: Int? = null

        @SerializedName("total_file_uploaded")
        @Expose
        var totalFileUploaded: Int? = null

        @SerializedName("total_file_upload_status_approved")
        @Expose
        var totalFileUploadStatusApproved: Int? = null

        @SerializedName("total_file_upload_status_pending")
        @Expose
        var totalFileUploadStatusPending: Int? = null

        @SerializedName("total_file_upload_status_reject")
        @Expose
        var totalFileUploadStatusReject: Int? = null

        @SerializedName("total_late_payment_amount")
        @Expose
        var totalLatePaymentAmount: Double = 0.0

        @SerializedName("use_exchange_rate")
        @Expose
        var useExchangeRate: Boolean? = null

        @SerializedName("all_file_upload_is_verified")
        @Expose
        var allFileUploadIsVerified: Boolean? = null

        @SerializedName("require_upload_transaction_confirm_file")
        @Expose
        var requireUploadTransactionConfirmFile: Boolean? = null

        @SerializedName("use_referral_available_credit")
        @Expose
        var useReferralAvailableCredit: Boolean? = null

        @SerializedName("total_discount_from_referral_available_credit")
        @Expose
        var totalDiscountFromReferralAvailableCredit: Double = 0.0
    }
}
