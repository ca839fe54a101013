package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

@Keep
class RequestSendOTPForPaymentPINNumber(
    custId: Int
) {


    /**
     * This is nullable only by declaration, because init always sets it from a non-null Int.
     */
    @c_2("cust_id")
    @a_2
    var custId: Int?=null


    init {

        this.custId = custId
    }

}
