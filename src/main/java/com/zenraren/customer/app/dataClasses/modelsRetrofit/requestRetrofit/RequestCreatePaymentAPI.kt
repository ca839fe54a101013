/*
 * Holds the JSON body for a payment-creation call. Every field starts null and is filled by
 * property assignment after construction. Gson writes each field under the mixed-case key from its
 * @SerializedName, so renaming a Kotlin property does not change the wire format.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestCreatePaymentAPI {

    //region Data Field
    @Expose
    @SerializedName("PaymentID")
    var paymentID: String? = null

    @Expose
    @SerializedName("Token")
    var token: String? = null

    @Expose
    @SerializedName("Source_ID")
    var sourceID: String? = null

    @Expose
    @SerializedName("MerchantID")
    var merchantID: String? = null

    /**
     * The amount is sent as a JSON number exactly as stored, and no rounding to currency units
     * happens here.
     */
    @Expose
    @SerializedName("Amount")
    var amount: Double? = null

    @Expose
    @SerializedName("AccountNo")
    var accountNo: String? = null

    @Expose
    @SerializedName("OrderNo")
    var orderNo: String? = null

    @Expose
    @SerializedName("CurrencyCode")
    var currencyCode: String? = null

    @Expose
    @SerializedName("MerchantCallbackURL")
    var merchantCallbackURL: String? = null

    @Expose
    @SerializedName("Timestamp")
    var timestamp: String? = null

    @Expose
    @SerializedName("PaymentDesc")
    var paymentDesc: String? = null

    @Expose
    @SerializedName("CustIP")
    var custIP: String? = null

    @Expose
    @SerializedName("LoginName")
    var loginName: String? = null

    @Expose
    @SerializedName("Password")
    var password: String? = null

    @Expose
    @SerializedName("Tenure")
    var tenure: String? = null
    //endregion Data Field
}
