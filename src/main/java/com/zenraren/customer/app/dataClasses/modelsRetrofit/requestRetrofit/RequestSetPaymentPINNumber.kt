/*
 * Carries a customer id together with the payment pass code that is to be set as the payment PIN,
 * under cust_id and payment_pass_code.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestSetPaymentPINNumber(
    custId: Int,
    paymentPassCode: String
) {


    @SerializedName("cust_id")
    @Expose
    var custId: Int?=null


    /**
     * The pass code is a String, so any leading zeros survive, which an Int field would drop.
     */
    @SerializedName("payment_pass_code")
    @Expose
    var paymentPassCode: String? = null


    /**
     * Both values are assigned straight from the non-null parameters, with no trimming or
     * validation here.
     */
    init {

        this.custId = custId
        this.paymentPassCode = paymentPassCode
    }

}
