package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import ye.a_2
import ye.c_2

@Keep
class RequestSendOTP(
    phone_no: String
) {


    @c_2("phone_no")
    @a_2
    var phone_no: String? = null


    /**
     * The phone number is stored as given, with no format check here.
     */
    init {
        this.phone_no = phone_no

    }

}
