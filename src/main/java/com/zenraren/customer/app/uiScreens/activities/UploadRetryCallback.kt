/*
 * Callback that asks the account screen to reload its data.
 */
package com.zenraren.customer.app.uiScreens.activities

class UploadRetryCallback(private val activity: AccountDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.reloadData()
    }
}
