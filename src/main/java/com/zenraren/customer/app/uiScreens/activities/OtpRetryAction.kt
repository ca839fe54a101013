/*
 * Function value that calls activity.retryPayment through either invoke or retry.
 */
package com.zenraren.customer.app.uiScreens.activities

class OtpRetryAction(
    private val activity: ConfirmPaymentPINActivity
) : () -> Unit {
    override fun invoke() = retry()

    fun retry() {
        activity.retryPayment()
    }
}
