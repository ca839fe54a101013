/*
 * Holds the joined-merchants list response that Gson builds from JSON, matching each key by its
 * @SerializedName rather than by the Kotlin property name. The outer class carries the status
 * fields, Details carries the paging flags and the list, and each Data is one merchant join
 * record. Every property is nullable and defaults to null, so a missing key stays null instead of
 * failing the parse. Because every parameter has a default, Kotlin also generates a no-argument
 * constructor for each class.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ResponseGetJoinedMerchantsList(

    @SerializedName("code")
    var code: Int? = null,

    @SerializedName("error")
    var error: String? = null,

    @SerializedName("version")
    var version: String? = null,

    @SerializedName("details")
    var details: Details? = null,

    ) : CommonResponse(), Serializable {
    /**
     * Stores has_more, total and data exactly as sent, with no check that the list size matches
     * total. A null data list is different from an empty one, so callers must handle both.
     */
    @Keep
    data class Details(

        @SerializedName("has_more")
        var hasMore: Boolean? = null,

        @SerializedName("total")
        var total: Int? = null,

        @SerializedName("data")
        var data: List<Data>? = null

    ) : Serializable {
        /**
         * Fields typed Any? take whatever JSON shape arrives: Gson's default turns a number into a
         * Double, so available_credits of 100 reads back as 100.0, and an object becomes a map.
         * Callers must check the type before using such a value. Status and the id fields are
         * plain nullable Ints with no range checks here.
         */
        @Keep
        data class Data(

            @SerializedName("customer_join_merchant_id")
            var customerJoinMerchantId: Int? = null,

            @SerializedName("cust_id")
            var custId: Int? = null,

            @SerializedName("merchant_id")
            var merchantId: Int? = null,

            @SerializedName("merchant_code")
            var merchantCode: String? = null,

            @SerializedName("merchant_name")
            var merchantName: String? = null,

            @SerializedName("merchant_logo")
            var merchantLogo: String? = null,

            @SerializedName("co_reg_no")
            var coRegNo: String? = null,

            @SerializedName("address")
            var address: String? = null,

            @SerializedName("post_code")
            var postCode: String? = null,

            @SerializedName("city")
            var city: String? = null,

            @SerializedName("state")
            var state: String? = null,

            @SerializedName("country")
            var country: String? = null,

            @SerializedName("phone_no")
            var phoneNo: String? = null,

            @SerializedName("alt_phone_no")
            var altPhoneNo: String? = null,

            @SerializedName("fax_no")
            var faxNo: String? = null,

            @SerializedName("alt_fax_no")
            var altFaxNo: String? = null,

            @SerializedName("contact_person")
            var contactPerson: String? = null,

            @SerializedName("contact_phone")
            var contactPhone: String? = null,

            @SerializedName("contact_email")
            var contactEmail: String? = null,

            @SerializedName("alt_contact_person")
            var altContactPerson: String? = null,

            @SerializedName("alt_contact_phone")
            var altContactPhone: String? = null,

            @SerializedName("created_on")
            var createdOn: String? = null,

            @SerializedName("created_by")
            var createdBy: String? = null,

            @SerializedName("last_updated")
            var lastUpdated: String? = null,

            @SerializedName("updated_by")
            var updatedBy: String? = null,

            @SerializedName("status")
            var status: Int? = null,

            @SerializedName("reject_reason")
            var rejectReason: Any? = null,

            @SerializedName("rejected_by")
            var rejectedBy: Any? = null,

            @SerializedName("accepted_on")
            var acceptedOn: String? = null,

            @SerializedName("accepted_by")
            var acceptedBy: String? = null,

            @SerializedName("request_no")
            var requestNo: String? = null,

            @SerializedName("available_credits")
            var availableCredits: Any? = null,

            @SerializedName("approved_credits")
            var approvedCredits: Any? = null,

            @SerializedName("deposit_approved_credit")
            var depositApprovedCredit: Any? = null,

            @SerializedName("deposit_available_credit")
            var depositAvailableCredit: Any? = null,

            @SerializedName("booking_payment_approved_credit")
            var bookingPaymentApprovedCredit: Any? = null,

            @SerializedName("booking_payment_available_credit")
            var bookingPaymentAvailableCredit: Any? = null,

            @SerializedName("rental_approved_credit")
            var rentalApprovedCredit: Any? = null,

            @SerializedName("rental_available_credit")
            var rentalAvailableCredit: Any? = null,

            @SerializedName("is_partner_bnpl")
            var isPartnerBnpl: Boolean? = null,

            @SerializedName("merchant_group_type_id")
            var merchantGroupTypeId: Int? = null

        ):Serializable

    }
}
