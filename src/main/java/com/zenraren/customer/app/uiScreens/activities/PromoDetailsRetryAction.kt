/*
 * Dialog callback for a failed details load; invoking it calls the activity's logout.
 */
package com.zenraren.customer.app.uiScreens.activities

class PromoDetailsRetryAction(private val activity: PromoDetailsActivity) : () -> Unit {
    fun retry() {
        activity.logout()
    }
    override fun invoke() {
        retry()
    }
}
