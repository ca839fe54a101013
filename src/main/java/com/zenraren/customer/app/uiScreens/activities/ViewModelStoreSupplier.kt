/*
 * Exposes the activity's ViewModelStore as a function, reading it afresh on each invoke.
 */
package com.zenraren.customer.app.uiScreens.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
