/*
 * Holds one completed transaction as the server's JSON reports it, built by Gson through the
 * snake_case keys named in each SerializedName annotation. It also carries the merchant's details
 * and the next payment due, and it is Serializable so a whole record can be put into an Intent or
 * Bundle.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getCompletedTxnsList

import androidx.annotation.Keep
import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection rather than through this constructor, so a key missing
 * from the JSON can leave a non-null String field holding null. The two Any fields take whatever
 * JSON type arrives: a number becomes a Double and a string a String. havePendingLatePayment reads
 * false when its key is absent and is a var so it can be changed after parsing.
 */
@Keep
data class CompletedTxnsList(
    @SerializedName("cust_id")
    val custId: Int,
    @SerializedName("merchant_address")
    val merchantAddress: String,
    @SerializedName("merchant_city")
    val merchantCity: String,
    @SerializedName("merchant_code")
    val merchantCode: String,
    @SerializedName("merchant_country")
    val merchantCountry: String,
    @SerializedName("merchant_id")
    val merchantId: Int,
    @SerializedName("merchant_latitude")
    val merchantLatitude: Double,
    @SerializedName("merchant_logo")
    val merchantLogo: String,
    @SerializedName("merchant_longitude")
    val merchantLongitude: Double,
    @SerializedName("merchant_name")
    val merchantName: String,
    @SerializedName("merchant_post_code")
    val merchantPostCode: String,
    @SerializedName("merchant_state")
    val merchantState: String,
    @SerializedName("next_payment_date")
    val nextPaymentDate: String,
    @SerializedName("next_payment_transaction_id")
    val nextPaymentTransactionId: Any,
    @SerializedName("next_payment_transaction_no")
    val nextPaymentTransactionNo: Any,
    @SerializedName("next_payment_transaction_total_amount")
    val nextPaymentTransactionTotalAmount: Double,
    @SerializedName("remain_forthcoming_transaction")
    val remainForthcomingTransaction: Int,
    @SerializedName("transaction_amount")
    val transactionAmount: Double,
    @SerializedName("transaction_date")
    val transactionDate: String,
    @SerializedName("transaction_id")
    val transactionId: Int,
    @SerializedName("transaction_no")
    val transactionNo: String,
    @SerializedName("transaction_total_amount")
    val transactionTotalAmount: Double,
    @SerializedName("have_pending_payment_late")
    var havePendingLatePayment: Boolean = false
) : Serializable
