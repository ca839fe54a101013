/*
 * Carries a full billing address record for a call that can either edit or delete it. The same
 * fields are sent in both cases, with is_default and is_deleted as flags. Constructor values are
 * copied into nullable properties that Gson writes under snake_case keys.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Implementing Serializable lets an instance also travel through Java serialization, for example
 * as an Intent extra or in a Bundle.
 */
@Keep
class RequestEditOrDeleteBillingAddress(
    billingAddressId: Int,
    custId: Int,
    address1: String,
    address2: String,
    city: String,
    state: String,
    country: String,
    postCode: String,
    isDefault: Boolean,
    isDeleted: Boolean
) : Serializable {

    //region Data Field
    @Expose
    @SerializedName("billing_address_id")
    var billingAddressId: Int? = billingAddressId

    @Expose
    @SerializedName("cust_id")
    var custId: Int? = custId

    @Expose
    @SerializedName("address1")
    var address1: String? = address1

    @Expose
    @SerializedName("address2")
    var address2: String? = address2

    @Expose
    @SerializedName("city")
    var city: String? = city

    @Expose
    @SerializedName("state")
    var state: String? = state

    @Expose
    @SerializedName("country")
    var country: String? = country

    /**
     * Keeping the post code as a String preserves leading zeros that a numeric type would drop.
     */
    @Expose
    @SerializedName("post_code")
    var postCode: String? = postCode

    @Expose
    @SerializedName("is_default")
    var isDefault: Boolean? = isDefault

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = isDeleted
    //endregion Data Field
}
