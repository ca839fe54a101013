/*
 * Acts as a zero-argument function that yields CreationExtras for view-model creation, preferring
 * a caller-supplied provider over the activity's defaults.
 */
package com.zenraren.customer.app.uiScreens.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class PaymentDetailsCreationExtras( private val extrasProvider: Function0<CreationExtras>?,
                                   private val activity: ComponentActivity) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Falls back to the activity defaults when the provider is null or returns null.
        extrasProvider?.invoke()?.let { return it }
        return activity.defaultViewModelCreationExtras
    }
}
