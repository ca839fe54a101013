/*
 * Invoking it reloads the held activity; it is the retry used after 401 or 403 payment-method
 * errors.
 */
package com.zenraren.customer.app.uiScreens.activities

internal class PaymentMethodsRetryAction(private val activity: PaymentDetailsActivity)
    : () -> Unit {

    override fun invoke() {
        activity.reload()
    }
}
