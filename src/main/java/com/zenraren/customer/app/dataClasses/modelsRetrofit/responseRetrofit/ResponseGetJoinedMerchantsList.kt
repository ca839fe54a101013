package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

@Keep
data class ResponseGetJoinedMerchantsList(

    @c_2("code")
    var code: Int? = null,

    @c_2("error")
    var error: String? = null,

    @c_2("version")
    var version: String? = null,

    @c_2("details")
    var details: Details? = null,

    ) : CommonResponse(), Serializable {
    /**
     * Details must itself be Serializable. Otherwise writing the outer response with Java
     * serialization throws NotSerializableException when it reaches this field.
     */
    @Keep
    data class Details(

        @c_2("has_more")
        var hasMore: Boolean? = null,

        @c_2("total")
        var total: Int? = null,

        @c_2("data")
        var data: List<Data>? = null

    ) : Serializable {
        /**
         * The Any? properties accept whatever runtime value is assigned to them. Serializing a
         * Data instance therefore succeeds only if each non-null Any? value is itself
         * Serializable. Readers must type-check these values before casting them.
         */
        @Keep
        data class Data(

            @c_2("customer_join_merchant_id")
            var customerJoinMerchantId: Int? = null,

            @c_2("cust_id")
            var custId: Int? = null,

            @c_2("merchant_id")
            var merchantId: Int? = null,

            @c_2("merchant_code")
            var merchantCode: String? = null,

            @c_2("merchant_name")
            var merchantName: String? = null,

            @c_2("merchant_logo")
            var merchantLogo: String? = null,

            @c_2("co_reg_no")
            var coRegNo: String? = null,

            @c_2("address")
            var address: String? = null,

            @c_2("post_code")
            var postCode: String? = null,

            @c_2("city")
            var city: String? = null,

            @c_2("state")
            var state: String? = null,

            @c_2("country")
            var country: String? = null,

            @c_2("phone_no")
            var phoneNo: String? = null,

            @c_2("alt_phone_no")
            var altPhoneNo: String? = null,

            @c_2("fax_no")
            var faxNo: String? = null,

            @c_2("alt_fax_no")
            var altFaxNo: String? = null,

            @c_2("contact_person")
            var contactPerson: String? = null,

            @c_2("contact_phone")
            var contactPhone: String? = null,

            @c_2("contact_email")
            var contactEmail: String? = null,

            @c_2("alt_contact_person")
            var altContactPerson: String? = null,

            @c_2("alt_contact_phone")
            var altContactPhone: String? = null,

            @c_2("created_on")
            var createdOn: String? = null,

            @c_2("created_by")
            var createdBy: String? = null,

            @c_2("last_updated")
            var lastUpdated: String? = null,

            @c_2("updated_by")
            var updatedBy: String? = null,

            @c_2("status")
            var status: Int? = null,

            @c_2("reject_reason")
            var rejectReason: Any? = null,

            @c_2("rejected_by")
            var rejectedBy: Any? = null,

            @c_2("accepted_on")
            var acceptedOn: String? = null,

            @c_2("accepted_by")
            var acceptedBy: String? = null,

            @c_2("request_no")
            var requestNo: String? = null,

            @c_2("available_credits")
            var availableCredits: Any? = null,

            @c_2("approved_credits")
            var approvedCredits: Any? = null,

            @c_2("deposit_approved_credit")
            var depositApprovedCredit: Any? = null,

            @c_2("deposit_available_credit")
            var depositAvailableCredit: Any? = null,

            @c_2("booking_payment_approved_credit")
            var bookingPaymentApprovedCredit: Any? = null,

            @c_2("booking_payment_available_credit")
            var bookingPaymentAvailableCredit: Any? = null,

            @c_2("rental_approved_credit")
            var rentalApprovedCredit: Any? = null,

            @c_2("rental_available_credit")
            var rentalAvailableCredit: Any? = null,

            @c_2("is_partner_bnpl")
            var isPartnerBnpl: Boolean? = null,

            @c_2("merchant_group_type_id")
            var merchantGroupTypeId: Int? = null

        ):Serializable

    }
}
