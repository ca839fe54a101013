/*
 * Runs its callback only on ON_CREATE of the lifecycle it is added to, and ignores every other
 * event.
 */
package com.zenraren.customer.app.utilsClasses.extentions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * @see ObserveLifecycleCallbacks
 * @see ObserveOnCreateObserver
 * */
internal class OnCreateLifecycleObserver(
    private val callback: (LifecycleOwner) -> Unit
) : DefaultLifecycleObserver {
    
    /**
     * Catch-up dispatch still calls this if the lifecycle is past CREATED.
     */
    override fun onCreate(owner: LifecycleOwner) =
        callback(owner)
}
