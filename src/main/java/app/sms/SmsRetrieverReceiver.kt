package app.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS User Consent broadcast: on success it hands the consent intent (whose result carries the message) to
 * the listener; when the five-minute wait ends without a message it calls onTimeout.
 */
open class SmsRetrieverReceiver : BroadcastReceiver() {
    interface Listener {
        fun onSmsReceived(intent: Intent) {}
        fun onConsentIntent(intent: Intent) = onSmsReceived(intent)
        fun onTimeout()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)?.let { listener?.onConsentIntent(it) }
            CommonStatusCodes.TIMEOUT -> listener?.onTimeout()
        }
    }
}
