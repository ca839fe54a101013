package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Serializable works because the only field is a boxed Int.
 */
@Keep
class RequestGetUserInformation(
    custId: Int
): Serializable {
    @a_2
    @c_2("cust_id")
    var custId: Int? = custId
}
