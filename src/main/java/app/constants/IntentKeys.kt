package app.constants

/** Keys of the app's intent extras and stored preferences, and the preference file's name. */
object IntentKeys {
    const val prefsFileName = "zenraren_secure_prefs"

    /** The device's operating system, as sign-in sends it. */
    @JvmStatic
    fun deviceIdentifier() = "Android"

    /** Prefixes of the pages that the 3-D Secure gateway returns to when the step ends (transactionid, and errorcode on failure). */
    @JvmStatic
    fun getSuccessUrlKey() = "${di.ApiModule.BASE_URL}/3ds/success"

    @JvmStatic
    fun getErrorUrlKey() = "${di.ApiModule.BASE_URL}/3ds/error"

    /** The merchant directory's x-api-key: the signed-in user's bearer token (AppConstants.getBearerToken()). */
    fun accessToken() = "Bearer " + app.storage.PrefsManager.getDecryptedString("TOKEN")
    fun myIOUApiKey() = accessToken()
    fun getMerchantIdKey() = accessToken()
    val successUrl get() = getSuccessUrlKey()
    val failureUrl get() = getErrorUrlKey()

    object ExtraKeys {
        @JvmStatic
        fun customerEmailKey() = "CUSTOMER_EMAIL"

        @JvmStatic
        fun customerNameKey() = "CUSTOMER_NAME"
        fun currentCreditKey() = "CURRENT_CREDIT"
        fun userDetailKey() = "MOBILE_USER_DETAIL"
        fun signInDetailsKey() = userDetailKey()
        object mobileUserDetail { fun key() = userDetailKey() }
    }

    object ProfileKeys {
        @JvmStatic
        fun journeyIdKey() = "JOURNEY_ID"

        @JvmStatic
        fun customerEkycIdKey() = "CUSTOMER_EKYC_ID"
    }

    /** The same eKYC keys as ProfileKeys, under the names the eKYC screens use. */
    object PrefKeys { fun journeyId() = ProfileKeys.journeyIdKey(); fun customerEkycId() = ProfileKeys.customerEkycIdKey() }
    object SessionKeys { fun journeyIdKey() = ProfileKeys.journeyIdKey(); fun customerEkycIdKey() = ProfileKeys.customerEkycIdKey() }

    /**
     * VerifySignUpAccountActivity's reads of the sign-up screen's extras (AppConstants.IntentKeys), paired by what it does
     * with each value: it shows fullName as the e-mail and sends fullName, email, phoneNo, hasAcceptedTerms, receiveMarketing,
     * password in the places of RequestSignUpNewUser's e-mail, password, phone, terms, privacy policy and referral code.
     */
    object IntentExtras {
        fun modeKey() = AppConstants.IntentKeys.modeKey
        fun fullNameKey() = AppConstants.IntentKeys.emailKey
        fun emailKey() = AppConstants.IntentKeys.passwordKey
        fun phoneNoKey() = AppConstants.IntentKeys.phoneKey
        fun phoneNumberKey() = phoneNoKey()
        fun passwordKey() = AppConstants.IntentKeys.referralKey
        fun hasAcceptedTermsKey() = AppConstants.IntentKeys.termsKey
        fun receiveMarketingKey() = AppConstants.IntentKeys.privacyKey
        fun latitudeKey() = AppConstants.IntentKeys.latitudeKey
        fun longitudeKey() = AppConstants.IntentKeys.longitudeKey
    }

    /** Request codes of permission requests and of the camera and document-picker screens. */
    object PermissionRequestCodeRegistry {
        const val cameraRequestCode = 2001
        const val storageRequestCode = 2002
        fun cameraRequestCode() = cameraRequestCode
        fun cameraPermissionRequestCode() = cameraRequestCode
        fun getCameraPermissionCode() = cameraRequestCode
        fun storagePermissionRequestCode() = storageRequestCode
        fun getStoragePermissionCode() = storageRequestCode
        fun readStorageRequestCode() = storageRequestCode
        fun filePermissionRequestCode() = storageRequestCode
        fun captureImageRequestCode() = 2003
        fun getImageCaptureRequestCode() = captureImageRequestCode()
        fun pickDocumentRequestCode() = 2004
        fun getFilePickerRequestCode() = pickDocumentRequestCode()
        fun openDocumentRequestCode() = pickDocumentRequestCode()
    }
}
