package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

@Keep
class RequestSetDefaultCard(
    custId: Int,
    paymentMethodId: Int,
    isDefault: Boolean
) {


    @c_2("cust_id")
    @a_2
    var custId: Int?=null

    @c_2("payment_method_id")
    @a_2
    var paymentMethodId: Int?=null

    @c_2("is_default")
    @a_2
    var isDefault: Boolean?=null


    /**
     * All three fields come from non-null arguments, so none of them stays null after
     * construction.
     */
    init {

        this.custId = custId
        this.paymentMethodId = paymentMethodId
        this.isDefault = isDefault
    }

}
