package app.constants

/** Intent-extra, bundle and preference keys shared between screens, and the merchant directory's key. */
object AppConstants {
    /** The directory calls' x-api-key; IntentKeys.accessToken() gives it. */
    @JvmStatic
    fun getBearerToken() = app.constants.IntentKeys.accessToken()

    /** Extras the sign-up screen hands to VerifySignUpAccountActivity (read there through IntentKeys.IntentExtras). */
    object IntentKeys {
        const val modeKey = "MODE"
        const val emailKey = "EMAIL"
        const val passwordKey = "PASSWORD"
        const val phoneKey = "PHONE_NO"
        const val referralKey = "REFERRAL_CODE"
        const val termsKey = "IS_ACCEPT_TERMS"
        const val privacyKey = "IS_ACCEPT_PRIVACY_POLICY"
        const val longitudeKey = "LONGITUDE"
        const val latitudeKey = "LATITUDE"
    }

    /** The web page (FAQ) that the account screen's about row opens: its title and address. */
    object WebUrlKeys {
        const val TITLE = "TITLE"
        const val LOADING_URL = "LOADING_URL"

        @JvmStatic
        fun nameKey() = TITLE

        @JvmStatic
        fun urlKey() = LOADING_URL
    }

    object BundleKeys {
        const val paymentDataKey = "PAYMENT_REQUEST"
    }

    val PermissionRequestCodeRegistry = app.constants.IntentKeys.PermissionRequestCodeRegistry
}
