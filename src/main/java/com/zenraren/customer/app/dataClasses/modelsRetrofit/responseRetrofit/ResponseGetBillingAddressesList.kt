/*
 * Holds the Gson-mapped reply to a billing-address list request. The outer object carries the
 * status code, the error text, the version and a "details" page. The page wraps the address
 * records together with a has_more flag and a total. Every field is nullable and starts as null,
 * so any key missing from the JSON stays null. The outer class and both nested classes implement
 * Serializable, because Java serialization of the outer object has to reach the page and every
 * address inside it.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

@Keep
class ResponseGetBillingAddressesList : CommonResponse(), Serializable {

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("details")
    var details: BillingAddressesPage? = null

    @Expose
    @SerializedName("error")
    var error: String? = null

    @Expose
    @SerializedName("version")
    var version: String? = null

    /**
     * The list of addresses sits one level down, under details.data, rather than directly in
     * details.
     */
    class BillingAddressesPage : Serializable {

        @Expose
        @SerializedName("data")
        var data: ArrayList<BillingAddress>? = null

        @Expose
        @SerializedName("has_more")
        var hasMore: Boolean? = null

        @Expose
        @SerializedName("total")
        var total: Int? = null
    }

    class BillingAddress : Serializable {

        @Expose
        @SerializedName("billing_address_id")
        var billingAddressId: Int? = null

        @Expose
        @SerializedName("cust_id")
        var custId: Int? = null

        /**
         * This is Boolean? rather than Boolean, so a missing is_default reads as null rather than
         * false, and callers must treat the two cases apart.
         */
        @Expose
        @SerializedName("is_default")
        var isDefault: Boolean? = null

        @Expose
        @SerializedName("address1")
        var address1: String? = null

        @Expose
        @SerializedName("address2")
        var address2: String? = null

        @Expose
        @SerializedName("city")
        var city: String? = null

        @Expose
        @SerializedName("post_code")
        var postCode: String? = null

        @Expose
        @SerializedName("state")
        var state: String? = null

        @Expose
        @SerializedName("country")
        var country: String? = null

        @Expose
        @SerializedName("created_on")
        var createdOn: String? = null

        /**
         * Typed as Any?, so Gson puts in whatever JSON type comes back: a string stays a String, a
         * number becomes a Double, an object becomes a map, and null stays null.
         */
        @Expose
        @SerializedName("lastupdated")
        var lastupdated: Any? = null
    }
}
