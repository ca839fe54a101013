package app.common

/** Keys that a screen and the screen it starts share. */
object Constants {
    enum class ExtraKeys(val key: String) {
        PAYMENT_REQUEST("PAYMENT_REQUEST")
    }
}
