package app.constants

/** Keys of the app's intent extras and stored preferences, and the preference file's name. */
object IntentKeys {
    const val prefsFileName = "zenraren_secure_prefs"

    /** The device's operating system, as sign-in sends it. */
    @JvmStatic
    fun deviceIdentifier() = "Android"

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
