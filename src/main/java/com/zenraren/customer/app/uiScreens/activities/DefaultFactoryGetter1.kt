/*
 * Supplies the activity's default ViewModel factory as a function value, and reads it on each
 * invocation rather than at construction.
 */
package com.zenraren.customer.app.uiScreens.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryGetter1(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
