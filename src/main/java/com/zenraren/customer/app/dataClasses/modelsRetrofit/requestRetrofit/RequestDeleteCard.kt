package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both ids are required at construction. The fields stay reassignable and nullable afterwards.
 */
@Keep
class RequestDeleteCard(
    custId: Int,
    paymentMethodId: Int
) {

    //region Data Field
    @a_2
    @c_2("cust_id")
    var custId: Int? = custId

    @a_2
    @c_2("payment_method_id")
    var paymentMethodId: Int? = paymentMethodId
    //endregion Data Field
}
