/*
 * Gson data model for a response that carries one merchant's details for a static QR transaction,
 * nested as response, merchant details, payment types, packages and tenures. Gson fills each level
 * through the SerializedName keys, and the Serializable chain lets the whole tree be passed
 * between Android components as one object. No member computes anything, so callers must
 * null-check every nullable property before use. Package limits and tenure rates are non-null
 * Doubles that default to 0.0, so a missing key cannot be told apart from a real zero.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keep stops R8 or ProGuard from removing or renaming this class, which would otherwise break the
 * reflective field lookup that Gson depends on.
 */
@Keep
class ResponseGetStaticQRTnxDetails : CommonResponse(), Serializable {
    /**
     * These top-level status fields sit beside whatever CommonResponse declares, so all of them
     * are filled from the same JSON object.
     */
    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("error")
    var error: String? = null

    @Expose
    @SerializedName("version")
    var version: String? = null

    /**
     * Stays null when the response has no details object, so screens reading merchant data must
     * handle that case.
     */
    @Expose
    @SerializedName("details")
    var details: MerchantDetails? = null

    class MerchantDetails : Serializable {
        @Expose
        @SerializedName("currency_id")
        var currencyId: Int? = null

        @Expose
        @SerializedName("is_merchant_plus")
        var isMerchantPlus: Boolean? = null

        @Expose
        @SerializedName("is_partner_bnpl")
        var isPartnerBnpl: Boolean? = null

        @Expose
        @SerializedName("merchant_partner_mapping_id")
        var merchantPartnerMappingId: Int? = null

        @Expose
        @SerializedName("merchant_group_type_id")
        var merchantGroupTypeId: Int? = null

        @Expose
        @SerializedName("is_global_merchant")
        var isGlobalMerchant: Boolean? = null

        @Expose
        @SerializedName("merchant_id")
        var merchantId: Int? = null

        @Expose
        @SerializedName("merchant_code")
        var merchantCode: String? = null

        @Expose
        @SerializedName("merchant_name")
        var merchantName: String? = null

        @Expose
        @SerializedName("co_reg_no")
        var coRegNo: String? = null

        @Expose
        @SerializedName("address")
        var address: String? = null

        @Expose
        @SerializedName("post_code")
        var postCode: String? = null

        @Expose
        @SerializedName("city")
        var city: String? = null

        @Expose
        @SerializedName("state")
        var state: String? = null

        @Expose
        @SerializedName("country")
        var country: String? = null

        @Expose
        @SerializedName("phone_no")
        var phoneNo: String? = null

        @Expose
        @SerializedName("fax_no")
        var faxNo: String? = null

        @Expose
        @SerializedName("contact_person")
        var contactPerson: String? = null

        @Expose
        @SerializedName("contact_email")
        var contactEmail: String? = null

        @Expose
        @SerializedName("contact_phone")
        var contactPhone: String? = null

        @Expose
        @SerializedName("alt_phone_no")
        var altPhoneNo: String? = null

        @Expose
        @SerializedName("alt_fax_no")
        var altFaxNo: String? = null

        @Expose
        @SerializedName("alt_contact_person")
        var altContactPerson: String? = null

        @Expose
        @SerializedName("alt_contact_email")
        var altContactEmail: String? = null

        @Expose
        @SerializedName("alt_contact_phone")
        var altContactPhone: String? = null

        @Expose
        @SerializedName("base_currency_code")
        var baseCurrencyCode: String? = null

        @Expose
        @SerializedName("currency_code")
        var currencyCode: String? = null

        /**
         * Kept as a nullable Double, so an absent rate is null rather than 0.0, which lets callers
         * tell the two apart before using it in any conversion.
         */
        @Expose
        @SerializedName("currency_rate")
        var currencyRate: Double? = null

        @Expose
        @SerializedName("transaction_type")
        var transactionType: String? = null

        @Expose
        @SerializedName("payment_id")
        var paymentId: String? = null

        @Expose
        @SerializedName("order_num")
        var orderNum: String? = null

        @Expose
        @SerializedName("total_amount")
        var totalAmount: Double? = null


        /**
         * The list is built in the order of the JSON array, and it is null, not empty, when the
         * key is absent.
         */
        @Expose
        @SerializedName("merchant_payment_type_list")
        var merchantPaymentTypeList: ArrayList<MerchantPaymentType>? = null


        class MerchantPaymentType : Serializable {
            /**
             * Has no Expose or SerializedName, so it is not tied to a server key and starts as an
             * empty string on every parsed item; it is app-side state set after parsing.
             */
            var tag: String = ""

            @Expose
            @SerializedName("payment_type")
            var paymentType: String? = null

            /**
             * Typed as Any, so Gson's default object handling decides the runtime type: a JSON
             * string arrives as String, a number such as 12 arrives as the Double 12.0, and an
             * object arrives as a map, so callers must check the type before casting.
             */
            @Expose
            @SerializedName("order_num")
            var orderNum: Any? = null

            /**
             * Same loose typing as orderNum, with the same need for a runtime type check.
             */
            @Expose
            @SerializedName("payment_description")
            var paymentDescription: Any? = null

            @Expose
            @SerializedName("package_list")
            var packageList: ArrayList<PaymentPackage>? = null

            class PaymentPackage : Serializable {
                @Expose
                @SerializedName("package_code")
                var packageCode: String? = null

                /**
                 * Every limit and rate below is a primitive Double initialised to 0.0, and Gson
                 * builds these classes through their no-argument constructors, so any key missing
                 * from the JSON keeps 0.0.
                 */
                @Expose
                @SerializedName("first_payment_percent")
                var firstPaymentPercent: Double = 0.0

                /**
                 * Min and max limits come in pairs for each category; nothing here checks that a
                 * min is at most its max, so that check belongs to the caller.
                 */
                @Expose
                @SerializedName("booking_min_limit")
                var bookingMinLimit: Double = 0.0

                @Expose
                @SerializedName("booking_max_limit")
                var bookingMaxLimit: Double = 0.0

                @Expose
                @SerializedName("deposit_min_limit")
                var depositMinLimit: Double = 0.0

                @Expose
                @SerializedName("deposit_max_limit")
                var depositMaxLimit: Double = 0.0

                @Expose
                @SerializedName("payment_min_limit")
                var paymentMinLimit: Double = 0.0

                @Expose
                @SerializedName("payment_max_limit")
                var paymentMaxLimit: Double = 0.0

                @Expose
                @SerializedName("retail_min_limit")
                var retailMinLimit: Double = 0.0

                @Expose
                @SerializedName("retail_max_limit")
                var retailMaxLimit: Double = 0.0

                @Expose
                @SerializedName("rental_min_limit")
                var rentalMinLimit: Double = 0.0

                @Expose
                @SerializedName("rental_max_limit")
                var rentalMaxLimit: Double = 0.0

                @Expose
                @SerializedName("scholarships_min_limit")
                var scholarshipsMinLimit: Double = 0.0

                @Expose
                @SerializedName("scholarships_max_limit")
                var scholarshipsMaxLimit: Double = 0.0

                /**
                 * The pre-approve limits have no retail entry, unlike the min and max pairs above,
                 * so code that loops over categories cannot assume the same set for both.
                 */
                @Expose
                @SerializedName("booking_pre_approve_limit")
                var bookingPreApproveLimit: Double = 0.0

                @Expose
                @SerializedName("deposit_pre_approve_limit")
                var depositPreApproveLimit: Double = 0.0

                @Expose
                @SerializedName("payment_pre_approve_limit")
                var paymentPreApproveLimit: Double = 0.0

                @Expose
                @SerializedName("scholarships_pre_approve_limit")
                var scholarshipsPreApproveLimit: Double = 0.0

                @Expose
                @SerializedName("rental_pre_approve_limit")
                var rentalPreApproveLimit: Double = 0.0

                /**
                 * The property name differs from the JSON key package_detail_list, so the property
                 * can be renamed freely but the key string must match the server.
                 */
                @Expose
                @SerializedName("package_detail_list")
                var packageTenuresList: ArrayList<PackageTenure>? = null

               class PackageTenure:Serializable{
                   @Expose
                   @SerializedName("tenure")
                   var tenure:Int?=null

                   @Expose
                   @SerializedName("md_rrate")
                   var mdRrate:Double= 0.0

                   @Expose
                   @SerializedName("md_rflat")
                   var mdRflat:Double= 0.0
               }

            }
        }
    }


}
