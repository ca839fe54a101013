/*
 * Supplies CreationExtras for ViewModel creation. It uses the given lambda's result when that
 * result is non-null and otherwise falls back to the activity's default extras.
 */
package com.zenraren.customer.app.uiScreens.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtras(
    private val extras: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extras?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
