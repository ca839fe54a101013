/*
 * Supplies the CreationExtras used to build a view model, preferring the caller's producer over
 * the activity's defaults.
 */
package com.zenraren.customer.app.uiScreens.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: androidx.activity.ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The fallback applies only when no producer was passed, since the producer itself returns
        // a non-null value.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
