/*
 * A callable retry action that, when invoked, asks the activity to retry the transaction.
 */
package com.zenraren.customer.app.uiScreens.activities

class PinRetryAction2(private val activity: ConfirmPaymentPINActivity) : () -> Unit {

    override operator fun invoke() {
        retryPayment()
    }

    private fun retryPayment() {
        activity.retryTransaction()
    }
}
