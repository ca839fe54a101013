package com.zenraren.customer.app.uiScreens.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Returns the activity's ViewModelStore on each call, so view models obtained through it are kept
 * in that activity's store.
 */
class StoreProvider3(private val activity: androidx.activity.ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore { return activity.viewModelStore }
}
