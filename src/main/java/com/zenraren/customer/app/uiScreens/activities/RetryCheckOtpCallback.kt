package com.zenraren.customer.app.uiScreens.activities

/** Passed to [ResetPaymentPINActivity.showRetryDialog] on a 401/403 response while checking the OTP. */
class RetryCheckOtpCallback(private val activity: ResetPaymentPINActivity) : () -> Unit {
    /**
     * Confirming the dialog logs the user out; the check is not repeated.
     */
    override fun invoke() { activity.logout() }
}
