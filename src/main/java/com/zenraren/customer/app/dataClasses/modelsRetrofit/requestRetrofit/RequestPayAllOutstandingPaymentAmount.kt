/*
 * Request body for a payment that carries the customer, amount, method, description, type, pass
 * code and terms acceptance. The constructor arguments are copied into mutable nullable fields,
 * and Gson maps those fields to snake_case JSON keys.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each constructor parameter is a plain argument, not a property, and is copied once into its
 * field below. After construction the fields can be changed or set to null on their own.
 */
@Keep
class RequestPayAllOutstandingPaymentAmount(
    custId: Int,
    paymentAmount: Double,
    paymentDescription: String,
    paymentMethodId: Int,
    paymentPassCode: String,
    paymentType: String,
    isAcceptTerms: Boolean?
) : Serializable {
    @Expose
    @SerializedName("cust_id")
    var custId: Int? = custId

    @Expose
    @SerializedName("payment_method_id")
    var paymentMethodId: Int? = paymentMethodId

    @Expose
    @SerializedName("payment_amount")
    var paymentAmount: Double? = paymentAmount

    @Expose
    @SerializedName("payment_description")
    var paymentDescription: String? = paymentDescription

    @Expose
    @SerializedName("payment_type")
    var paymentType: String? = paymentType

    @Expose
    @SerializedName("payment_pass_code")
    var paymentPassCode: String? = paymentPassCode

    /**
     * This is the only value the constructor accepts as null. The other fields start non-null even
     * though their types are nullable.
     */
    @Expose
    @SerializedName("is_accept_terms")
    var isAcceptTerms: Boolean? = isAcceptTerms
}
