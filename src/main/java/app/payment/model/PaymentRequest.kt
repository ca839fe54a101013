/*
 * Payment body whose properties Gson writes under snake_case keys. It implements Serializable,
 * which Bundle.putSerializable needs to carry it between screens. The constructor needs non-null
 * values for all but the pass code and the terms flag. Every property is still nullable and
 * mutable, so it can be cleared later or left null when Gson fills it from JSON that lacks a key.
 */
package app.payment.model

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentRequest(
    custId: Int,
    paymentMethodId: Int,
    paymentAmount: Double,
    paymentType: String,
    transactionNo: String,
    transactionId: Int,
    paymentPassCode: String?,
    isAcceptTerms: Boolean?
) : Serializable {

    @SerializedName("cust_id")
    @Expose
    var custId: Int? = custId

    @SerializedName("payment_method_id")
    @Expose
    var paymentMethodId: Int? = paymentMethodId

    @SerializedName("payment_amount")
    @Expose
    var paymentAmount: Double? = paymentAmount

    @SerializedName("payment_type")
    @Expose
    var paymentType: String? = paymentType

    @SerializedName("transaction_no")
    @Expose
    var transactionNo: String? = transactionNo

    @SerializedName("transaction_id")
    @Expose
    var transactionId: Int? = transactionId

    /**
     * Only this field and isAcceptTerms may be null at construction.
     */
    @SerializedName("payment_pass_code")
    @Expose
    var paymentPassCode: String? = paymentPassCode

    @SerializedName("is_accept_terms")
    @Expose
    var isAcceptTerms: Boolean? = isAcceptTerms

}
