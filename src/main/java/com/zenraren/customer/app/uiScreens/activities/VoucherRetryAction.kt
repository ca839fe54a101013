package com.zenraren.customer.app.uiScreens.activities

/**
 * Retry action passed to showRetry() when applying a voucher fails
 * with an authorization error.
 */
internal class VoucherRetryAction(private val activity: PaymentDetailsActivity)
    : () -> Unit {

    /**
     * Retrying reloads the whole activity, not just the voucher request.
     */
    override fun invoke() {
        activity.reload()
    }
}
