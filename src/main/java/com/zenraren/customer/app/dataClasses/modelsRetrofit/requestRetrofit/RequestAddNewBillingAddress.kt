/*
 * Request body for saving a customer's billing address, sent by Gson as snake_case JSON with every
 * field marked @Expose.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class RequestAddNewBillingAddress(
    custId: Int,
    address1: String,
    address2: String,
    city: String,
    state: String,
    country: String,
    postCode: String,
    isDefault: Boolean
): Serializable {
    @Expose
    @SerializedName("cust_id") var custId: Int? = custId
    @Expose
    @SerializedName("address1") var address1: String? = address1
    @Expose
    @SerializedName("address2") var address2: String? = address2
    @Expose
    @SerializedName("city") var city: String? = city
    @Expose
    @SerializedName("state") var state: String? = state
    @Expose
    @SerializedName("country") var country: String? = country
    /**
     * post_code is kept as a String, so leading zeros and letters survive.
     */
    @Expose
    @SerializedName("post_code") var postCode: String? = postCode
    /**
     * is_default is a boxed Boolean, so it can be nulled and then left out of Gson's output.
     */
    @Expose
    @SerializedName("is_default") var isDefault: Boolean? = isDefault
}
