/*
 * Wraps the activity's reloadScreen as a plain () -> Unit callback, so session-expiry handling can
 * reload the screen later.
 */
package com.zenraren.customer.app.uiScreens.activities

class OutstandingSessionRetryAction(private val activity: ConfirmPaymentPINActivity): () -> Unit {
    override fun invoke() {
        reloadOutstandingScreen()
    }

    private fun reloadOutstandingScreen() {
        activity.reloadScreen()
    }
}
