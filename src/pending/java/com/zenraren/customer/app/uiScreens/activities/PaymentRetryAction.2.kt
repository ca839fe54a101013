package com.zenraren.customer.app.uiScreens.activities

/**
 * Retry action that calls PaymentDetailsActivity.reload() when invoked.
 */
internal class PaymentRetryAction(private val activity: PaymentDetailsActivity)
    : () -> Unit {

    /**
     * Same effect as the other retry actions: reloads PaymentDetailsActivity.
     */
    override fun invoke() {
        activity.reload()
    }
}
