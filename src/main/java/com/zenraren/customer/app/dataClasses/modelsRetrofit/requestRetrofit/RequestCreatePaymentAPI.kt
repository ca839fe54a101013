package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

@Keep
class RequestCreatePaymentAPI {

    //region Data Field
    @a_2
    @c_2("PaymentID")
    var paymentID: String? = null

    @a_2
    @c_2("Token")
    var token: String? = null

    @a_2
    @c_2("Source_ID")
    var sourceID: String? = null

    @a_2
    @c_2("MerchantID")
    var merchantID: String? = null

    @a_2
    @c_2("Amount")
    var amount: Double? = null

    @a_2
    @c_2("AccountNo")
    var accountNo: String? = null

    @a_2
    @c_2("OrderNo")
    var orderNo: String? = null

    @a_2
    @c_2("CurrencyCode")
    var currencyCode: String? = null

    @a_2
    @c_2("MerchantCallbackURL")
    var merchantCallbackURL: String? = null

    @a_2
    @c_2("Timestamp")
    var timestamp: String? = null

    @a_2
    @c_2("PaymentDesc")
    var paymentDesc: String? = null

    @a_2
    @c_2("CustIP")
    var custIP: String? = null

    @a_2
    @c_2("LoginName")
    var loginName: String? = null

    @a_2
    @c_2("Password")
    var password: String? = null

    @a_2
    @c_2("Tenure")
    var tenure: String? = null
    //endregion Data Field
}
