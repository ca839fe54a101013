/*
 * Dialog callback for a failed claim; invoking it calls the activity's logout.
 */
package com.zenraren.customer.app.uiScreens.activities

class ClaimVoucherRetryAction(private val activity: PromoDetailsActivity) : () -> Unit {
    fun retry() {
        activity.logout()
    }
    override fun invoke() {
        retry()
    }
}
