/*
 * Request pairing a customer ID with a boolean choice, with both copied into nullable mutable
 * fields.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestSaveOutStandingBills(
    custId: Int,
    choiceValue: Boolean
) {
    @Expose
    @SerializedName("cust_id")
    var custId: Int? = custId

    /**
     * Sent as choice_value. The class itself gives no meaning to true or false.
     */
    @Expose
    @SerializedName("choice_value")
    var choiceValue: Boolean? = choiceValue
}
