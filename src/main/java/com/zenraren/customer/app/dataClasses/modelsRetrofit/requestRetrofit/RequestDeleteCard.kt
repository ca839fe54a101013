/*
 * Carries a customer id and a payment method id. Both are copied from the constructor into
 * nullable properties that Gson writes as cust_id and payment_method_id.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestDeleteCard(
    custId: Int,
    paymentMethodId: Int
) {

    //region Data Field
    @Expose
    @SerializedName("cust_id")
    var custId: Int? = custId

    @Expose
    @SerializedName("payment_method_id")
    var paymentMethodId: Int? = paymentMethodId
    //endregion Data Field
}
