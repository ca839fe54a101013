/*
 * Holds the Gson-mapped reply that carries one merchant's details. The wrapper carries code, error
 * and version. Its "details" object is read into MerchantDetails, a flat set of fields for
 * identity, address and contacts. Every field is nullable with a null default, so any field the
 * server leaves out stays null and must be checked before use. Unlike the billing-address reply,
 * none of these classes implements Serializable.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ResponseGetMerchantDetailsFromQR : CommonResponse() {

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("details")
    var details: MerchantDetails? = null

    @Expose
    @SerializedName("error")
    var error: String? = null

    @Expose
    @SerializedName("version")
    var version: String? = null

    /**
     * Each field maps one JSON key to one property; there are no nested objects or lists.
     */
    class MerchantDetails  {

        /**
         * merchantId is the only numeric field; every other field is a String.
         */
        @Expose
        @SerializedName("merchant_id")
        var merchantId: Int? = null

        @Expose
        @SerializedName("merchant_code")
        var merchantCode: String? = null

        @Expose
        @SerializedName("merchant_logo")
        var merchantLogo: String? = null

        /**
         * This is kept as a String, so Gson stores the registration text without any numeric
         * conversion.
         */
        @Expose
        @SerializedName("co_reg_no")
        var coRegNo: String? = null

        @Expose
        @SerializedName("merchant_name")
        var merchantName: String? = null

        @Expose
        @SerializedName("address")
        var address: String? = null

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

        /**
         * Phone and fax numbers are Strings, so leading zeros and symbols come through unchanged.
         */
        @Expose
        @SerializedName("phone_no")
        var phoneNo: String? = null

        @Expose
        @SerializedName("fax_no")
        var faxNo: String? = null

        @Expose
        @SerializedName("alt_phone_no")
        var altPhoneNo: String? = null

        @Expose
        @SerializedName("alt_fax_no")
        var altFaxNo: String? = null

        @Expose
        @SerializedName("contact_person")
        var contactPerson: String? = null

        @Expose
        @SerializedName("contact_phone")
        var contactPhone: String? = null

        @Expose
        @SerializedName("contact_email")
        var contactEmail: String? = null

        /**
         * The alt_ contact fields are independent of the primary ones; either set can be null
         * while the other has values.
         */
        @Expose
        @SerializedName("alt_contact_person")
        var altContactPerson: String? = null

        @Expose
        @SerializedName("alt_contact_phone")
        var altContactPhone: String? = null

        @Expose
        @SerializedName("alt_contact_email")
        var altContactEmail: String? = null
    }
}
