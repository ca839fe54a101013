package com.zenraren.customer.app.uiScreens.activities

/** Passed to [ResetPaymentPINActivity.showRetryDialog] on a 401/403 response while sending the OTP. */
class RetrySendOtpCallback(private val activity: ResetPaymentPINActivity) : () -> Unit {
    /**
     * Confirming the dialog logs the user out; the send is not repeated.
     */
    override fun invoke() { activity.logout() }
}
