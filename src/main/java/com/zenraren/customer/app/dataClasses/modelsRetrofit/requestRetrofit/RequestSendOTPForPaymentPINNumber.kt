/*
 * Holds only the customer id for requesting an OTP tied to the payment PIN, and Gson serialises it
 * as cust_id.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestSendOTPForPaymentPINNumber(
    custId: Int
) {


    @SerializedName("cust_id")
    @Expose
    var custId: Int?=null


    /**
     * The non-null Int parameter fills a nullable field, so it holds a value until reassigned.
     */
    init {

        this.custId = custId
    }

}
