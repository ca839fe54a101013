/*
 * Holds the Gson-mapped reply to a forthcoming-transactions request. The wrapper carries code,
 * error and version, plus a "details" page. The page holds a list of ForthcomingTxn records with a
 * has_more flag and a total. Each record keeps merchant, invoice, date, amount and status data as
 * sent. Dates and statuses stay as raw strings, and amount is the only non-null field.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
class ResponseGetForthcomingTxnsList : CommonResponse() {

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("details")
    var details: ForthcomingTxnsPage? = null

    @Expose
    @SerializedName("error")
    var error: String? = null

    @Expose
    @SerializedName("version")
    var version: String? = null

    /**
     * The page mirrors the paging shape of the billing-address response: data, has_more and total.
     */
    class ForthcomingTxnsPage {

        @Expose
        @SerializedName("data")
        var data: ArrayList<ForthcomingTxn>? = null

        @Expose
        @SerializedName("has_more")
        var hasMore: Boolean? = null

        @Expose
        @SerializedName("total")
        var total: Int? = null
    }

    class ForthcomingTxn  {

        @Expose
        @SerializedName("payment_transaction_id")
        var paymentTransactionId: Int? = null

        @Expose
        @SerializedName("merchant_id")
        var merchantId: Int? = null

        @Expose
        @SerializedName("merchant_name")
        var merchantName: String? = null

        @Expose
        @SerializedName("merchant_code")
        var merchantCode: String? = null

        @Expose
        @SerializedName("merchant_logo")
        var merchantLogo: String? = null

        @Expose
        @SerializedName("cust_id")
        var custId: Int? = null

        @Expose
        @SerializedName("invoice_no")
        var invoiceNo: String? = null

        /**
         * Dates are kept as plain strings; nothing here parses them, so any date logic must parse
         * them first.
         */
        @Expose
        @SerializedName("transaction_date")
        var transactionDate: String? = null

        /**
         * This is a non-null Double defaulting to 0.0, so a record without an amount reads as 0.0
         * and sums over data need no null checks.
         */
        @Expose
        @SerializedName("amount")
        var amount: Double = 0.0

        @Expose
        @SerializedName("payment_description")
        var paymentDescription: String? = null

        @Expose
        @SerializedName("currency_code")
        var currencyCode: String? = null

        /**
         * trxIndex and trxCount are separate nullable Ints; either one can be null on its own when
         * its key is missing.
         */
        @Expose
        @SerializedName("trx_index")
        var trxIndex: Int? = null

        @Expose
        @SerializedName("trx_count")
        var trxCount: Int? = null

        @Expose
        @SerializedName("transastion_no")
        var transastionNo: String? = null

        @Expose
        @SerializedName("next_payment_date")
        var nextPaymentDate: String? = null

        /**
         * status and paymentType arrive as free strings; nothing here limits them to a fixed set.
         */
        @Expose
        @SerializedName("status")
        var status: String? = null

        @Expose
        @SerializedName("payment_type")
        var paymentType: String? = null
    }
}
