/*
 * Exposes the activity's reloadScreen as a plain () -> Unit callback that reloads each time it is
 * invoked.
 */
package com.zenraren.customer.app.uiScreens.activities

class PaymentSessionRetryAction(private val activity: ConfirmPaymentPINActivity): () -> Unit {
    override fun invoke() {
        reloadPaymentScreen()
    }

    private fun reloadPaymentScreen() {
        activity.reloadScreen()
    }
}
