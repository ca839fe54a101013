/*
 * Callback invoked from a retry prompt to reload account data.
 */
package com.zenraren.customer.app.uiScreens.activities

class ReloadCallback(private val activity: AccountDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.reloadData()
    }
}
