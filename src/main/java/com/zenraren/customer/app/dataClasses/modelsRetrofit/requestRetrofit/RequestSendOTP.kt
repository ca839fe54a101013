package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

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
