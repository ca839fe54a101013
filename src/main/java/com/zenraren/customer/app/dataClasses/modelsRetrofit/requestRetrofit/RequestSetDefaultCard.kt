/*
 * Marks or unmarks one payment method as a customer's default. The three constructor arguments go
 * into nullable properties that Gson writes as cust_id, payment_method_id and is_default.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestSetDefaultCard(
    custId: Int,
    paymentMethodId: Int,
    isDefault: Boolean
) {


    @SerializedName("cust_id")
    @Expose
    var custId: Int?=null

    @SerializedName("payment_method_id")
    @Expose
    var paymentMethodId: Int?=null

    /**
     * This property is sent as a JSON boolean, so passing false asks to clear the default flag.
     */
    @SerializedName("is_default")
    @Expose
    var isDefault: Boolean?=null


    /**
     * Every argument is non-null, so all three keys are present when the object is sent unchanged.
     */
    init {

        this.custId = custId
        this.paymentMethodId = paymentMethodId
        this.isDefault = isDefault
    }

}
