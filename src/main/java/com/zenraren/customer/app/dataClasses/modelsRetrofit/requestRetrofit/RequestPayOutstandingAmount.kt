/*
 * Payment request for an outstanding amount, holding the customer, method, amount, optional
 * merchant, description, type, pass code and terms acceptance. Constructor values are copied into
 * mutable nullable fields that Gson writes under snake_case keys, and the class can be written
 * with Java serialization.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The parameter order puts paymentMethodId before paymentAmount and ends with isAcceptTerms.
 * Positional callers must follow this order exactly.
 */
@Keep
class RequestPayOutstandingAmount(
    custId: Int,
    paymentMethodId: Int,
    paymentAmount: Double,
    merchantId: Int?,
    paymentDescription: String,
    paymentType: String,
    paymentPassCode: String,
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

    /**
     * The constructor may receive null here, so this field can already be null when the object is
     * built.
     */
    @Expose
    @SerializedName("merchant_id")
    var merchantId: Int? = merchantId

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
     * This field is also nullable from the constructor. When it is left null, the request carries
     * no terms decision.
     */
    @Expose
    @SerializedName("is_accept_terms")
    var isAcceptTerms: Boolean? = isAcceptTerms
}
