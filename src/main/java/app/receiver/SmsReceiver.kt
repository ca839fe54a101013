package app.receiver

import android.content.Intent
import app.sms.SmsRetrieverReceiver

/** The SMS User Consent receiver, with the listener spelling VerifySignUpAccountActivity uses. */
class SmsReceiver : SmsRetrieverReceiver() {
    interface SmsListener : Listener {
        fun onSmsRetrieved(intent: Intent)
        override fun onConsentIntent(intent: Intent) = onSmsRetrieved(intent)
    }
}
