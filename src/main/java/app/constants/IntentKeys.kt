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

    object ExtraKeys {
        @JvmStatic
        fun customerEmailKey() = "CUSTOMER_EMAIL"

        @JvmStatic
        fun customerNameKey() = "CUSTOMER_NAME"
    }

    object ProfileKeys {
        @JvmStatic
        fun journeyIdKey() = "JOURNEY_ID"

        @JvmStatic
        fun customerEkycIdKey() = "CUSTOMER_EKYC_ID"
    }
}
