package com.zenraren.customer.app.dataClasses.modelsRetrofit.responseRetrofit.getUserDetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep

data class ResponseUserDetails(
    @c_2("code")
    var code: Int = 0,
    @c_2("error")
    var error: String = "",
    @c_2("version")
    var version: String = "",
    @c_2("details")
    var details: Details = Details()
) {
    @Keep
    data class Details(
        @c_2("cust_id")
        var custId: Int = 0,
        @c_2("cust_code")
        var custCode: String = "",
        @c_2("ac_code")
        var acCode: String? = null,
        @c_2("is_dealer")
        var isDealer: String = "",
        @c_2("company_id")
        var companyId: Int = 0,
        @c_2("cust_name")
        var custName: String = "",
        @c_2("cust_type")
        var custType: String = "",
        @c_2("title")
        var title: String = "",
        @c_2("nick_name")
        var nickName: String = "",
        @c_2("gender")
        var gender: String = "",
        @c_2("birth_date")
        var birthDate: String = "",
        @c_2("id_type")
        var idType: String = "",
        @c_2("id")
        var id: String = "",
        @c_2("address")
        var address: String = "",
        @c_2("post_code")
        var postCode: String = "",
        @c_2("city")
        var city: String = "",
        @c_2("state")
        var state: String = "",
        @c_2("country")
        var country: String = "",
        @c_2("phone_no")
        var phoneNo: String = "",
        @c_2("mobile_no")
        var mobileNo: String = "",
        @c_2("email")
        var email: String = "",
        @c_2("marital")
        var marital: String = "",
        @c_2("nationality")
        var nationality: String = "",
        @c_2("race")
        var race: String = "",
        @c_2("job_title")
        var jobTitle: Any? = null,
        @c_2("co_name")
        var coName: Any? = null,
        @c_2("co_reg_no")
        var coRegNo: Any? = null,
        @c_2("co_type")
        var coType: Any? = null,
        @c_2("co_address")
        var coAddress: Any? = null,
        @c_2("co_post_code")
        var coPostCode: Any? = null,
        @c_2("co_city")
        var coCity: Any? = null,
        @c_2("co_state")
        var coState: Any? = null,
        @c_2("co_country")
        var coCountry: Any? = null,
        @c_2("co_tel1")
        var coTel1: Any? = null,
        @c_2("co_tel2")
        var coTel2: Any? = null,
        @c_2("co_fax")
        var coFax: Any? = null,
        @c_2("co_email")
        var coEmail: Any? = null,
        @c_2("contact_person")
        var contactPerson: Any? = null,
        @c_2("contact_tel1")
        var contactTel1: Any? = null,
        @c_2("contact_tel2")
        var contactTel2: Any? = null,
        @c_2("contact_email")
        var contactEmail: Any? = null,
        @c_2("login_name")
        var loginName: Any? = null,
        @c_2("photo")
        var photo: Any? = null,
        @c_2("open_id")
        var openId: Any? = null,
        @c_2("last_updated")
        var lastUpdated: String = "",
        @c_2("is_ekyc_complete")
        var isEkycComplete: Boolean = false,
        @c_2("is_add_payment_method")
        var isAddPaymentMethod: Boolean = false,
        @c_2("is_id_photo_complete")
        var isIdPhotoComplete: Boolean = false,
        @c_2("is_add_billing_address")
        var isAddBillingAddress: Boolean = false,
        @c_2("is_upload_utility_bill")
        var isUploadUtilityBill: Boolean = false,
        @c_2("is_upload_bank_statement")
        var isUploadBankStatement: Boolean = false,
        @c_2("have_bill_outstanding")
        var haveBillOutstanding: Boolean = false,
        @c_2("is_passport")
        var isPassport: Boolean = false,
        @c_2("id_confidence")
        var idConfidence: Double = 0.0,
        @c_2("journey_id")
        var journeyId: String = "",
        @c_2("customer_ekyc_id")
        var customerEkycId: Int = 0,
        @c_2("is_accept_terms")
        var isAcceptTerms: Boolean = false,
        @c_2("is_accept_privacy_policy")
        var isAcceptPrivacyPolicy: Boolean = false,
        @c_2("available_credits")
        var availableCredits: Double = 0.0,
        @c_2("approved_credits")
        var approvedCredits: Double = 0.0,
        @c_2("primary_currency")
        var primaryCurrency: String = "",
        @c_2("credit_currency")
        var creditCurrency: String = "",
        @c_2("have_pass_code")
        var havePassCode: Boolean = false,
        @c_2("app_notification_history_new")
        var appNotificationHistoryNew: Int = 0,
        @c_2("app_notification_history_total")
        var appNotificationHistoryTotal: Int = 0,
        @c_2("deposit_approved_credit")
        var depositApprovedCredit: Double = 0.0,
        @c_2("deposit_available_credit")
        var depositAvailableCredit: Double = 0.0,
        @c_2("booking_payment_approved_credit")
        var bookingPaymentApprovedCredit: Double = 0.0,
        @c_2("booking_payment_available_credit")
        var bookingPaymentAvailableCredit: Double = 0.0,
        @c_2("rental_approved_credit")
        var rentalApprovedCredit: Double = 0.0,
        @c_2("rental_available_credit")
        var rentalAvailableCredit: Double = 0.0,
        @c_2("is_enable_face_id")
        var isEnableFaceId: Boolean = false,
        @c_2("is_join_merchant")
        var isJoinMerchant: Boolean = false,
        @c_2("merchant_code")
        var merchantCode: Any? = null,
        @c_2("status")
        var status: String = "",
        @c_2("is_upload_bank_statement_later")
        var isUploadBankStatementLater: Any? = null,
        @c_2("is_upload_tnb_bill_later")
        var isUploadTnbBillLater: Boolean = false,
        @c_2("is_upload_isp_bill_later")
        var isUploadIspBillLater: Boolean = false,
        @c_2("have_tnb_bill_outstanding")
        var haveTnbBillOutstanding: Any? = null,
        @c_2("have_isp_bill_outstanding")
        var haveIspBillOutstanding: Any? = null,
        @c_2("is_upload_tnb_bill")
        var isUploadTnbBill: Boolean = false,
        @c_2("is_upload_isp_bill")
        var isUploadIspBill: Boolean = false,
        @c_2("default_language")
        var defaultLanguage: String = "",
        @c_2("max_ecom_shipping_address_upload")
        var maxEcomShippingAddressUpload: Int = 0,
        @c_2("max_other_document_upload")
        var maxOtherDocumentUpload: Int = 0,
        @c_2("is_ecom_shipping_address_upload")
        var isEcomShippingAddressUpload: Boolean = false,
        @c_2("is_other_document_upload")
        var isOtherDocumentUpload: Boolean = false,
        @c_2("other_document_upload_list")
        var otherDocumentUploadList: Any? = null,
        @c_2("referral_code_long")
        var referralCodeLong: String = "",
        @c_2("referral_code")
        var referralCode: String = "",
        @c_2("is_apply_referral_code")
        var isApplyReferralCode: Boolean = false,
        @c_2("is_show_apply_referral_code_screen")
        var isShowApplyReferralCodeScreen: Any? = null,
        @c_2("is_complete_first_transaction")
        var isCompleteFirstTransaction: Boolean = false,
        @c_2("referral_approved_credit")
        var referralApprovedCredit: Double = 0.0,
        @c_2("referral_available_credit")
        var referralAvailableCredit: Double = 0.0,
        @c_2("is_upload_credit_card_statement")
        var isUploadCreditCardStatement: Boolean = false,
        @c_2("is_upload_credit_card_statement_later")
        var isUploadCreditCardStatementLater: Any? = null,
        @c_2("have_pending_credit_limit_request")
        var havePendingCreditLimitRequest: Boolean = false,
        @c_2("have_max_credit_limit")
        var haveMaxCreditLimit: Boolean = false,
        @c_2("merchant_id")
        var merchantId: Any? = null,
        @c_2("merchant_name")
        var merchantName: Any? = null,
        @c_2("merchant_address")
        var merchantAddress: Any? = null,
        @c_2("is_3ds")
        var is3ds: Boolean = false,
        @c_2("have_popup_marketing")
        var havePopupMarketing: Boolean = false,
        @c_2("popup_marketing_id")
        var popupMarketingId: Any? = null,
        @c_2("share_dynamic_link")
        var shareDynamicLink: String = "",
        @c_2("avatar_image_link")
        var avatarImageLink: String = "",
        @c_2("is_mobile_finger_print")
        var isMobileFingerPrint: Boolean = false,
        @c_2("is_mobile_pattern")
        var isMobilePattern: Boolean = false,
        @c_2("is_mobile_password")
        var isMobilePassword: Boolean = false,
        @c_2("is_mobile_passcode")
        var isMobilePasscode: Boolean = false,
        @c_2("is_mobile_pin")
        var isMobilePin: Boolean = false
    )
}
