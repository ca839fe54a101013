/*
 * Wraps a customer id sent as cust_id; because it implements Serializable, an instance can be
 * written with Java serialization as well as mapped to JSON.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class RequestGetUserInformation(
    custId: Int
): Serializable {
    @Expose
    @SerializedName("cust_id")
    var custId: Int? = custId
}
