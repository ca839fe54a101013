/*
 * Describes the JSON body of a user-details response so that Gson can turn it into Kotlin objects.
 * The body is an outer envelope with a status code, an error text and a version, and it wraps one
 * nested Details record of the customer profile. Gson reads each key named in @SerializedName and
 * sets the matching property by reflection, so the annotation string, not the property name, must
 * match the server key. Every constructor parameter has a default, which gives the classes a
 * no-argument constructor on the JVM, so keys missing from the JSON keep their defaults. The
 * classes hold no logic beyond the generated data-class members.
 */
package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUserDetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep

data class ResponseUserDetails(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("error")
    var error: String = "",
    @SerializedName("version")
    var version: String = "",
    @SerializedName("details")
    var details: Details = Details()
) {
    @Keep
    data class Details(
        @SerializedName("cust_id")
        var custId: Int = 0,
        @SerializedName("cust_code")
        var custCode: String = "",
        @SerializedName("ac_code")
        var acCode: String? = null,
        @SerializedName("is_dealer")
        var isDealer: String = "",
        @SerializedName("company_id")
        var companyId: Int = 0,
        @SerializedName("cust_name")
        var custName: String = "",
        @SerializedName("cust_type")
        var custType: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("nick_name")
        var nickName: String = "",
        @SerializedName("gender")
        var gender: String = "",
        @SerializedName("birth_date")
        var birthDate: String = "",
        @SerializedName("id_type")
        var idType: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("address")
        var address: String = "",
        @SerializedName("post_code")
        var postCode: String = "",
        @SerializedName("city")
        var city: String = "",
        @SerializedName("state")
        var state: String = "",
        @SerializedName("country")
        var country: String = "",
        @SerializedName("phone_no")
        var phoneNo: String = "",
        @SerializedName("mobile_no")
        var mobileNo: String = "",
        @SerializedName("email")
        var email: String = "",
        @SerializedName("marital")
        var marital: String = "",
        @SerializedName("nationality")
        var nationality: String = "",
        @SerializedName("race")
        var race: String = "",
        @SerializedName("job_title")
        var jobTitle: Any? = null,
        @SerializedName("co_name")
        var coName: Any? = null,
        @SerializedName("co_reg_no")
        var coRegNo: Any? = null,
        @SerializedName("co_type")
        var coType: Any? = null,
        @SerializedName("co_address")
        var coAddress: Any? = null,
        @SerializedName("co_post_code")
        var coPostCode: Any? = null,
        @SerializedName("co_city")
        var coCity: Any? = null,
        @SerializedName("co_state")
        var coState: Any? = null,
        @SerializedName("co_country")
        var coCountry: Any? = null,
        @SerializedName("co_tel1")
        var coTel1: Any? = null,
        @SerializedName("co_tel2")
        var coTel2: Any? = null,
        @SerializedName("co_fax")
        var coFax: Any? = null,
        @SerializedName("co_email")
        var coEmail: Any? = null,
        @SerializedName("contact_person")
        var contactPerson: Any? = null,
        @SerializedName("contact_tel1")
        var contactTel1: Any? = null,
        @SerializedName("contact_tel2")
        var contactTel2: Any? = null,
        @SerializedName("contact_email")
        var contactEmail: Any? = null,
        @SerializedName("login_name")
        var loginName: Any? = null,
        @SerializedName("photo")
        var photo: Any? = null,
        @SerializedName("open_id")
        var openId: Any? = null,
        @SerializedName("last_updated")
        var lastUpdated: String = "",
        @SerializedName("is_ekyc_complete")
        var isEkycComplete: Boolean = false,
        @SerializedName("is_add_payment_method")
        var isAddPaymentMethod: Boolean = false,
        @SerializedName("is_id_photo_complete")
        var isIdPhotoComplete: Boolean = false,
        @SerializedName("is_add_billing_address")
        var isAddBillingAddress: Boolean = false,
        @SerializedName("is_upload_utility_bill")
        var isUploadUtilityBill: Boolean = false,
        @SerializedName("is_upload_bank_statement")
        var isUploadBankStatement: Boolean = false,
        @SerializedName("have_bill_outstanding")
        var haveBillOutstanding: Boolean = false,
        @SerializedName("is_passport")
        var isPassport: Boolean = false,
        @SerializedName("id_confidence")
        var idConfidence: Double = 0.0,
        @SerializedName("journey_id")
        var journeyId: String = "",
        @SerializedName("customer_ekyc_id")
        var customerEkycId: Int = 0,
        @SerializedName("is_accept_terms")
        var isAcceptTerms: Boolean = false,
        @SerializedName("is_accept_privacy_policy")
        var isAcceptPrivacyPolicy: Boolean = false,
        @SerializedName("available_credits")
        var availableCredits: Double = 0.0,
        @SerializedName("approved_credits")
        var approvedCredits: Double = 0.0,
        @SerializedName("primary_currency")
        var primaryCurrency: String = "",
        @SerializedName("credit_currency")
        var creditCurrency: String = "",
        @SerializedName("have_pass_code")
        var havePassCode: Boolean = false,
        @SerializedName("app_notification_history_new")
        var appNotificationHistoryNew: Int = 0,
        @SerializedName("app_notification_history_total")
        var appNotificationHistoryTotal: Int = 0,
        @SerializedName("deposit_approved_credit")
        var depositApprovedCredit: Double = 0.0,
        @SerializedName("deposit_available_credit")
        var depositAvailableCredit: Double = 0.0,
        @SerializedName("booking_payment_approved_credit")
        var bookingPaymentApprovedCredit: Double = 0.0,
        @SerializedName("booking_payment_available_credit")
        var bookingPaymentAvailableCredit: Double = 0.0,
        @SerializedName("rental_approved_credit")
        var rentalApprovedCredit: Double = 0.0,
        @SerializedName("rental_available_credit")
        var rentalAvailableCredit: Double = 0.0,
        @SerializedName("is_enable_face_id")
        var isEnableFaceId: Boolean = false,
        @SerializedName("is_join_merchant")
        var isJoinMerchant: Boolean = false,
        @SerializedName("merchant_code")
        var merchantCode: Any? = null,
        @SerializedName("status")
        var status: String = "",
        @SerializedName("is_upload_bank_statement_later")
        var isUploadBankStatementLater: Any? = null,
        @SerializedName("is_upload_tnb_bill_later")
        var isUploadTnbBillLater: Boolean = false,
        @SerializedName("is_upload_isp_bill_later")
        var isUploadIspBillLater: Boolean = false,
        @SerializedName("have_tnb_bill_outstanding")
        var haveTnbBillOutstanding: Any? = null,
        @SerializedName("have_isp_bill_outstanding")
        var haveIspBillOutstanding: Any? = null,
        @SerializedName("is_upload_tnb_bill")
        var isUploadTnbBill: Boolean = false,
        @SerializedName("is_upload_isp_bill")
        var isUploadIspBill: Boolean = false,
        @SerializedName("default_language")
        var defaultLanguage: String = "",
        @SerializedName("max_ecom_shipping_address_upload")
        var maxEcomShippingAddressUpload: Int = 0,
        @SerializedName("max_other_document_upload")
        var maxOtherDocumentUpload: Int = 0,
        @SerializedName("is_ecom_shipping_address_upload")
        var isEcomShippingAddressUpload: Boolean = false,
        @SerializedName("is_other_document_upload")
        var isOtherDocumentUpload: Boolean = false,
        @SerializedName("other_document_upload_list")
        var otherDocumentUploadList: Any? = null,
        @SerializedName("referral_code_long")
        var referralCodeLong: String = "",
        @SerializedName("referral_code")
        var referralCode: String = "",
        @SerializedName("is_apply_referral_code")
        var isApplyReferralCode: Boolean = false,
        @SerializedName("is_show_apply_referral_code_screen")
        var isShowApplyReferralCodeScreen: Any? = null,
        @SerializedName("is_complete_first_transaction")
        var isCompleteFirstTransaction: Boolean = false,
        @SerializedName("referral_approved_credit")
        var referralApprovedCredit: Double = 0.0,
        @SerializedName("referral_available_credit")
        var referralAvailableCredit: Double = 0.0,
        @SerializedName("is_upload_credit_card_statement")
        var isUploadCreditCardStatement: Boolean = false,
        @SerializedName("is_upload_credit_card_statement_later")
        var isUploadCreditCardStatementLater: Any? = null,
        @SerializedName("have_pending_credit_limit_request")
        var havePendingCreditLimitRequest: Boolean = false,
        @SerializedName("have_max_credit_limit")
        var haveMaxCreditLimit: Boolean = false,
        @SerializedName("merchant_id")
        var merchantId: Any? = null,
        @SerializedName("merchant_name")
        var merchantName: Any? = null,
        @SerializedName("merchant_address")
        var merchantAddress: Any? = null,
        @SerializedName("is_3ds")
        var is3ds: Boolean = false,
        @SerializedName("have_popup_marketing")
        var havePopupMarketing: Boolean = false,
        @SerializedName("popup_marketing_id")
        var popupMarketingId: Any? = null,
        @SerializedName("share_dynamic_link")
        var shareDynamicLink: String = "",
        @SerializedName("avatar_image_link")
        var avatarImageLink: String = "",
        @SerializedName("is_mobile_finger_print")
        var isMobileFingerPrint: Boolean = false,
        @SerializedName("is_mobile_pattern")
        var isMobilePattern: Boolean = false,
        @SerializedName("is_mobile_password")
        var isMobilePassword: Boolean = false,
        @SerializedName("is_mobile_passcode")
        var isMobilePasscode: Boolean = false,
        @SerializedName("is_mobile_pin")
        var isMobilePin: Boolean = false
    )
}
