package com.zenraren.customer.app.dataClasses.modelsRetrofit.requestRetrofit

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * All ten values are required at construction, including isDefault and isDeleted. Java
 * serialization works because every field is a boxed Int, Boolean or String.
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
    @a_2
    @c_2("billing_address_id")
    var billingAddressId: Int? = billingAddressId

    @a_2
    @c_2("cust_id")
    var custId: Int? = custId

    @a_2
    @c_2("address1")
    var address1: String? = address1

    @a_2
    @c_2("address2")
    var address2: String? = address2

    @a_2
    @c_2("city")
    var city: String? = city

    @a_2
    @c_2("state")
    var state: String? = state

    @a_2
    @c_2("country")
    var country: String? = country

    @a_2
    @c_2("post_code")
    var postCode: String? = postCode

    @a_2
    @c_2("is_default")
    var isDefault: Boolean? = isDefault

    @a_2
    @c_2("is_deleted")
    var isDeleted: Boolean? = isDeleted
    //endregion Data Field
}
