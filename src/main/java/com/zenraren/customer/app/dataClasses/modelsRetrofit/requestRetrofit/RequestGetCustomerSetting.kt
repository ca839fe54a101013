/*
 * Wraps one nullable customer id, copied from the constructor argument, into a Gson-serialized
 * request body under the key cust_id.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestGetCustomerSetting(cust_id: Int?) {
    @SerializedName("cust_id")
    @Expose
    var custId: Int? = cust_id
}
