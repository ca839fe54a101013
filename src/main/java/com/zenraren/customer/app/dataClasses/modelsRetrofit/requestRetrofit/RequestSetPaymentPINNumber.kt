package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

@Keep
class RequestSetPaymentPINNumber(
    custId: Int,
    paymentPassCode: String
) {


    @c_2("cust_id")
    @a_2
    var custId: Int?=null


    @c_2("payment_pass_code")
    @a_2
    var paymentPassCode: String? = null


    /**
     * The pass code is stored exactly as passed, with no length or digit check here.
     */
    init {

        this.custId = custId
        this.paymentPassCode = paymentPassCode
    }

}
