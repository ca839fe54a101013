/*
 * Holds the reply to a pay-outstanding-amount request, with the payment fields nested in
 * OutstandingPaymentDetails; every property starts null and stays null if its key is missing.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this object reaches details only because OutstandingPaymentDetails is
 * Serializable too.
 */
@Keep
class ResponsePayOutstandingAmount : CommonResponse(), Serializable {
    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("details")
    var details: OutstandingPaymentDetails? = null

    @Expose
    @SerializedName("error")
    var error: String? = null

    @Expose
    @SerializedName("version")
    var version: String? = null

    class OutstandingPaymentDetails : Serializable {
        @Expose
        @SerializedName("payment_description")
        var paymentDescription: String? = null

        @Expose
        @SerializedName("payment_type")
        var paymentType: String? = null

        @Expose
        @SerializedName("total_amount")
        var totalAmount: Double? = null

        @Expose
        @SerializedName("transaction_date")
        var transactionDate: String? = null

        // Filled only by deserialization; no public setter
        @SerializedName("transaction_id")
        var transactionId: Int? = null
            private set

        @Expose
        @SerializedName("transaction_no")
        var transactionNo: String? = null

    }
}
