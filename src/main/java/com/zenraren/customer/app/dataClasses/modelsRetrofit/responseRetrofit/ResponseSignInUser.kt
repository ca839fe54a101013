/*
 * Describes the JSON body of the sign-in reply so that Gson can turn it into Kotlin objects. The
 * top level holds status fields and a details object. The details object holds token fields and a
 * nested customer profile, and the profile holds many flags, amounts and text values. Gson builds
 * each class through its no-argument constructor and then writes fields by reflection, matching
 * JSON keys by @SerializedName rather than by property name. Nothing here runs logic, and every
 * property is a public var, so callers read or change the values after parsing.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class ResponseSignInUser : CommonResponse() {

    /**
     * Stays null when the reply has no "details" key or sends it as JSON null, so callers must
     * null-check before reaching the token or profile.
     */
    @SerializedName("details")
    @Expose
    var details: SignInDetails? = null

    /**
     * Kept as raw text. Nothing in this class links it to code.
     */
    @SerializedName("error")
    @Expose
    var error: String? = null

    /**
     * A nullable boxed Int, so a missing key leaves null. A fractional JSON number such as 1.5
     * makes Gson's integer reading throw, and that fails the whole parse.
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * Held as plain text. No comparison or parsing happens here.
     */
    @SerializedName("version")
    @Expose
    var version: String? = null

    /**
     * A nested (not inner) class, so Gson can create it without an outer ResponseSignInUser
     * instance. It is Serializable, so a parsed value can be passed on through Java serialization.
     */
    class SignInDetails : Serializable {
        /**
         * The same "cust_id" key also appears in MobileUserDetail. Each class maps only its own
         * JSON object level, so the two values are filled independently.
         */
        @SerializedName("cust_id")
        @Expose
        var custId: Int? = null

        @SerializedName("mobile_user_detail")
        @Expose
        var mobileUserDetail: MobileUserDetail? = null

        /**
         * Kept apart from accessToken. No header string is built here, so a caller that needs both
         * must join them itself.
         */
        @SerializedName("token_type")
        @Expose
        var tokenType: String? = null

        @SerializedName("access_token")
        @Expose
        var accessToken: String? = null

        @SerializedName("access_token_hash")
        @Expose
        var accessTokenHash: String? = null

        @SerializedName("access_token_transaction_no")
        @Expose
        var accessTokenTransactionNo: String? = null

        /**
         * The code gives no unit for this number. It stays null if the key is absent, and a
         * fractional value fails the parse as it does for code.
         */
        @SerializedName("expires_in")
        @Expose
        var expiresIn: Int? = null


        /**
         * A flat profile that mixes non-null Double fields with defaults and nullable boxed
         * fields. The two kinds react differently to a JSON null, as the comments below trace.
         */
        class MobileUserDetail : Serializable {

            @SerializedName("ac_code")
            @Expose
            var acCode: String? = null

            @SerializedName("address")
            @Expose
            var address: String? = null

            /**
             * A non-null Kotlin Double compiles to a primitive double. Gson skips writing null
             * into a primitive field, so both a missing key and "approved_credits": null leave
             * 0.0.
             */
            @SerializedName("approved_credits")
            @Expose
            var approvedCredits: Double = 0.0

            @SerializedName("available_credits")
            @Expose
            var availableCredits: Double = 0.0

            @SerializedName("avatar_image_link")
            @Expose
            var avatarImageLink: String? = null

            /**
             * Kept as the raw date text. Any parsing or formatting is left to the reader.
             */
            @SerializedName("birth_date")
            @Expose
            var birthDate: String? = null

            @SerializedName("cust_name")
            @Expose
            var custName: String? = null

            @SerializedName("city")
            @Expose
            var city: String? = null

            @SerializedName("country")
            @Expose
            var country: String? = null

            @SerializedName("email")
            @Expose
            var email: String? = null

            @SerializedName("gender")
            @Expose
            var gender: String? = null

            /**
             * Held as String even though the customer ids are Int. Gson reads a JSON number into a
             * String field as its literal text, so 123 becomes "123".
             */
            @SerializedName("id")
            @Expose
            var id: String? = null

            @SerializedName("id_type")
            @Expose
            var idType: String? = null

            @SerializedName("last_updated")
            @Expose
            var lastUpdated: String? = null

            @SerializedName("marital")
            @Expose
            var marital: String? = null

            @SerializedName("mobile_no")
            @Expose
            var mobileNo: String? = null

            @SerializedName("phone_no")
            @Expose
            var phoneNo: String? = null

            @SerializedName("photo")
            @Expose
            var photo: String? = null

            @SerializedName("post_code")
            @Expose
            var postCode: String? = null

            @SerializedName("primary_currency")
            @Expose
            var primaryCurrency: String? = null

            @SerializedName("race")
            @Expose
            var race: String? = null

            @SerializedName("state")
            @Expose
            var state: String? = null

            @SerializedName("status")
            @Expose
            var status: String? = null

            @SerializedName("title")
            @Expose
            var title: String? = null

            @SerializedName("cust_type")
            @Expose
            var custType: String? = null

            @SerializedName("open_id")
            @Expose
            var openId: String? = null

            /**
             * A three-state flag: true, false, or null when the key is absent. A check written as
             * == true treats null like false.
             */
            @SerializedName("is_3ds")
            @Expose
            var is3ds: Boolean? = null

            @SerializedName("rental_approved_credit")
            @Expose
            var rentalApprovedCredit: Double = 0.0

            @SerializedName("rental_available_credit")
            @Expose
            var rentalAvailableCredit: Double = 0.0

            @SerializedName("retail_approved_credit")
            @Expose
            var retailApprovedCredit: Double = 0.0

            @SerializedName("visa_bind_card_amount")
            @Expose
            var visaBindCardAmount: Double = 0.0

            @SerializedName("master_bind_card_amount")
            @Expose
            var masterBindCardAmount: Double = 0.0

            @SerializedName("retail_available_credit")
            @Expose
            var retailAvailableCredit: Double = 0.0

            @SerializedName("nationality")
            @Expose
            var nationality: String? = null

            @SerializedName("login_name")
            @Expose
            var loginName: String? = null

            /**
             * Declared as String, not Boolean. A JSON true is stored as the text "true", so
             * comparisons must use the string.
             */
            @SerializedName("is_dealer")
            @Expose
            var isDealer: String? = null

            @SerializedName("company_id")
            @Expose
            var companyId: Int? = null

            @SerializedName("co_address")
            @Expose
            var coAddress: String? = null

            @SerializedName("co_state")
            @Expose
            var coState: String? = null

            @SerializedName("co_reg_no")
            @Expose
            var coRegNo: String? = null

            @SerializedName("co_name")
            @Expose
            var coName: String? = null


            @SerializedName("co_fax")
            @Expose
            var coFax: String? = null

            @SerializedName("co_country")
            @Expose
            var coCountry: String? = null


            @SerializedName("co_post_code")
            @Expose
            var coPostCode: String? = null

            @SerializedName("co_city")
            @Expose
            var coCity: String? = null


            /**
             * Uses the same primitive default as the credit fields, so an absent score cannot be
             * told apart from a real 0.0.
             */
            @SerializedName("id_confidence")
            @Expose
            var idConfidence: Double = 0.0


            @SerializedName("job_title")
            @Expose
            var jobTitle: String? = null

            @SerializedName("co_email")
            @Expose
            var coEmail: String? = null


            @SerializedName("co_tel2")
            @Expose
            var coTel2: String? = null



            @SerializedName("co_tel1")
            @Expose
            var coTel1: String? = null



            @SerializedName("co_type")
            @Expose
            var coType: String? = null


            @SerializedName("retail_merchant_id")
            @Expose
            var retailMerchantId: Int? = null


            @SerializedName("retail_merchant_name")
            @Expose
            var retailMerchantName: String? = null


            @SerializedName("retail_merchant_address")
            @Expose
            var retailMerchantAddress: String? = null


            @SerializedName("retail_merchant_code")
            @Expose
            var retailMerchantCode: String? = null





            @SerializedName("is_join_merchant")
            @Expose
            var isJoinMerchant: Boolean? = null

            @SerializedName("contact_person")
            @Expose
            var contactPerson: String? = null

            @SerializedName("contact_tel2")
            @Expose
            var contactTel2: String? = null

            @SerializedName("contact_tel1")
            @Expose
            var contactTel1: String? = null

            @SerializedName("contact_email")
            @Expose
            var contactEmail: String? = null

            @SerializedName("merchant_id")
            @Expose
            var merchantId: Int? = null

            @SerializedName("merchant_name")
            @Expose
            var merchantName: String? = null

            @SerializedName("merchant_address")
            @Expose
            var merchantAddress: String? = null

            @SerializedName("merchant_code")
            @Expose
            var merchantCode: String? = null

            @SerializedName("is_ekyc_complete")
            @Expose
            var isEkycComplete: Boolean? = null

            @SerializedName("is_email_verified")
            @Expose
            var isEmailVerified: Boolean? = null

            @SerializedName("is_id_photo_complete")
            @Expose
            var isIdPhotoComplete: Boolean? = null

            @SerializedName("referral_approved_credit")
            @Expose
            var referralApprovedCredit: Double = 0.0

            /**
             * Unlike its sibling amounts, this is a boxed Double?. The 0.0 initializer survives
             * only when the key is missing. An explicit "referral_available_credit": null
             * overwrites it with null, so readers need a null check here.
             */
            @SerializedName("referral_available_credit")
            @Expose
            var referralAvailableCredit: Double? = 0.0

            @SerializedName("scholarships_approved_credit")
            @Expose
            var scholarshipsApprovedCredit: Double = 0.0

            @SerializedName("scholarships_available_credit")
            @Expose
            var scholarshipsAvailableCredit: Double = 0.0

            @SerializedName("deposit_approved_credit")
            @Expose
            var depositApprovedCredit: Double = 0.0

            @SerializedName("deposit_available_credit")
            @Expose
            var depositAvailableCredit: Double = 0.0

            @SerializedName("booking_payment_approved_credit")
            @Expose
            var bookingPaymentApprovedCredit: Double = 0.0

            @SerializedName("booking_payment_available_credit")
            @Expose
            var bookingPaymentAvailableCredit: Double = 0.0

            /**
             * Typed Any?, so Gson picks the shape from the JSON itself: an array becomes an
             * ArrayList, an object becomes a map, and numbers become Double. For example, [1, 2]
             * arrives as a list holding 1.0 and 2.0.
             */
            @SerializedName("other_document_upload_list")
            @Expose
            var otherDocumentUploadList: Any? = null

            /**
             * Each upload flag and its "later" counterpart are separate keys with separate null
             * states. This class does not combine them.
             */
            @SerializedName("is_upload_isp_bill")
            @Expose
            var isUploadIspBill: Boolean? = null

            @SerializedName("is_upload_isp_bill_later")
            @Expose
            var isUploadIspBillLater: Boolean? = null

            @SerializedName("is_upload_utility_bill")
            @Expose
            var isUploadUtilityBill: Boolean? = null

            @SerializedName("is_upload_bank_statement")
            @Expose
            var isUploadBankStatement: Boolean? = null

            @SerializedName("is_upload_bank_statement_later")
            @Expose
            var isUploadBankStatementLater: Boolean? = null

            @SerializedName("is_upload_credit_card_statement")
            @Expose
            var isUploadCreditCardStatement: Boolean? = null

            @SerializedName("is_upload_credit_card_statement_later")
            @Expose
            var isUploadCreditCardStatementLater: Boolean? = null

            @SerializedName("is_ecom_shipping_address_upload")
            @Expose
            var isEcomShippingAddressUpload: Boolean? = null

            @SerializedName("is_other_document_upload")
            @Expose
            var isOtherDocumentUpload: Boolean? = null

            /**
             * Only stores the limit sent by the server. Nothing here checks it against
             * otherDocumentUploadList.
             */
            @SerializedName("max_other_document_upload")
            @Expose
            var maxOtherDocumentUpload: Int? = null

            @SerializedName("max_ecom_shipping_address_upload")
            @Expose
            var maxEcomShippingAddressUpload: Int? = null

            @SerializedName("is_upload_tnb_bill")
            @Expose
            var isUploadTnbBill: Boolean? = null

            @SerializedName("is_upload_tnb_bill_later")
            @Expose
            var isUploadTnbBillLater: Boolean? = null

            /**
             * Like the other Boolean? flags, this stays null when the key is absent, which differs
             * from an explicit false.
             */
            @SerializedName("have_pending_credit_limit_request")
            @Expose
            var havePendingCreditLimitRequest: Boolean? = null

            @SerializedName("have_max_credit_limit")
            @Expose
            var haveMaxCreditLimit: Boolean? = null

            @SerializedName("disable_credit_limit_request")
            @Expose
            var disableCreditLimitRequest: Boolean? = null

            @SerializedName("have_tnb_bill_outstanding")
            @Expose
            var haveTnbBillOutstanding: Boolean? = null


            @SerializedName("have_isp_bill_outstanding")
            @Expose
            var haveIspBillOutstanding: Boolean? = null


            @SerializedName("have_bill_outstanding")
            @Expose
            var haveBillOutstanding: Boolean? = null


            /**
             * Primitive default again, so both an absent key and a JSON null read as 0.0.
             */
            @SerializedName("late_payment_scholarships_balance")
            @Expose
            var latePaymentScholarshipsBalance: Double = 0.0

            @SerializedName("journey_id")
            @Expose
            var journeyId: String? = null

            @SerializedName("cust_code")
            @Expose
            var custCode: String? = null

            @SerializedName("have_reject_credit_limit_request_90_days")
            @Expose
            var haveRejectCreditLimitRequest90Days: Boolean? = null

            /**
             * Raw timestamp text. No ordering or parsing against firstBindCardOn happens in this
             * class.
             */
            @SerializedName("first_bind_card_success_on")
            @Expose
            var firstBindCardSuccessOn: String? = null

            @SerializedName("first_bind_card_on")
            @Expose
            var firstBindCardOn: String? = null


            @SerializedName("referral_code")
            @Expose
            var referralCode: String? = null


            @SerializedName("is_apply_referral_code")
            @Expose
            var isApplyReferralCode: Boolean? = null


            @SerializedName("is_complete_first_transaction")
            @Expose
            var isCompleteFirstTransaction: Boolean? = null


            /**
             * Held beside referralCode as a separate key. No relation between the two is enforced
             * here.
             */
            @SerializedName("referral_code_long")
            @Expose
            var referralCodeLong: String? = null


            @SerializedName("is_accept_terms")
            @Expose
            var isAcceptTerms: Boolean? = null


            @SerializedName("default_language")
            @Expose
            var defaultLanguage: String? = null


            /**
             * Both counters are nullable Ints filled independently. Nothing here checks that the
             * new count stays within the total.
             */
            @SerializedName("app_notification_history_new")
            @Expose
            var appNotificationHistoryNew: Int? = null


            @SerializedName("app_notification_history_total")
            @Expose
            var appNotificationHistoryTotal: Int? = null



            @SerializedName("is_show_apply_referral_code_screen")
            @Expose
            var isShowApplyReferralCodeScreen: Boolean? = null


            @SerializedName("is_passport")
            @Expose
            var isPassport: Boolean? = null


            @SerializedName("is_accept_privacy_policy")
            @Expose
            var isAcceptPrivacyPolicy: Boolean? = null

            @SerializedName("is_enable_face_id")
            @Expose
            var isEnableFaceId: Boolean? = null

            @SerializedName("is_add_payment_method")
            @Expose
            var isAddPaymentMethod: Boolean? = null

            @SerializedName("is_add_billing_address")
            @Expose
            var isAddBillingAddress: Boolean? = null

            @SerializedName("have_pass_code")
            @Expose
            var havePassCode: Boolean? = null

            @SerializedName("nick_name")
            @Expose
            var nickName: String? = null

            @SerializedName("have_popup_marketing")
            @Expose
            var havePopupMarketing: Boolean? = null

            /**
             * Nullable, so a null id can come together with havePopupMarketing set to true.
             * Readers must check each field on its own.
             */
            @SerializedName("popup_marketing_id")
            @Expose
            var popupMarketingId: Int? = null

            @SerializedName("customer_partner_mapping_id")
            @Expose
            var customerPartnerMappingId: Int? = null

            @SerializedName("customer_ekyc_id")
            @Expose
            var customerEkycId: Int? = null

            @SerializedName("is_complete_partner_bnpl_mapping")
            @Expose
            var isCompletePartnerBnplMapping: Boolean? = null

            @SerializedName("credit_currency")
            @Expose
            var creditCurrency: String? = null

            /**
             * Reads the same "cust_id" key as SignInDetails.custId, but from the profile object.
             * The names differ only in case, and no code here keeps the two values in sync if the
             * server sends different numbers.
             */
            @SerializedName("cust_id")
            @Expose
            var custID: Int? = null

        }

    }
}
