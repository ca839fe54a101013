/*
 * Payment request for one transaction, adding transaction_id and merchant_id to the usual
 * customer, method, amount, description, type and pass code fields, plus terms acceptance. Unlike
 * the sibling requests, most of its fields are non-null types, so Kotlin code cannot set them to
 * null after construction.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The constructor requires a non-null merchantId and transactionId. Only isAcceptTerms may be
 * passed as null.
 */
@Keep
class RequestPayFullOutStandingForOneTransactionID(
    custId: Int,
    merchantId: Int,
    paymentAmount: Double,
    paymentDescription: String,
    paymentMethodId: Int,
    paymentPassCode: String,
    paymentType: String,
    transactionId: Int,
    isAcceptTerms: Boolean?
) : Serializable {
    /**
     * Typed nullable even though the constructor gives it a non-null Int, so callers may clear it
     * later. The fields below cannot be cleared that way.
     */
    @Expose
    @SerializedName("cust_id")
    var custId: Int? = custId

    @Expose
    @SerializedName("payment_method_id")
    var paymentMethodId: Int = paymentMethodId

    @Expose
    @SerializedName("payment_amount")
    var paymentAmount: Double = paymentAmount

    @Expose
    @SerializedName("merchant_id")
    var merchantId: Int = merchantId

    @Expose
    @SerializedName("payment_description")
    var paymentDescription: String = paymentDescription

    @Expose
    @SerializedName("payment_type")
    var paymentType: String = paymentType

    @Expose
    @SerializedName("payment_pass_code")
    var paymentPassCode: String = paymentPassCode

    /**
     * The Int identifier of the single transaction this payment targets, sent as transaction_id.
     */
    @Expose
    @SerializedName("transaction_id")
    var transactionId: Int = transactionId

    @Expose
    @SerializedName("is_accept_terms")
    var isAcceptTerms: Boolean? = isAcceptTerms
}
