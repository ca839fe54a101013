/*
 * A callable retry action that, when invoked, asks the activity to reload its screen.
 */
package com.zenraren.customer.app.uiScreens.activities

class PinRetryAction2 (private val activity: ConfirmPaymentPINActivity): () -> Unit {
    override fun invoke() {
        retryPayment()
    }
    private fun retryPayment() {
        activity.reloadScreen()
    }
}
