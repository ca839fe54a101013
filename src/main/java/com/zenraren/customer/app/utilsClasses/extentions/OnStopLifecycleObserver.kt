/*
 * Runs its callback only on ON_STOP of the lifecycle it is added to, and ignores every other
 * event.
 */
package com.zenraren.customer.app.utilsClasses.extentions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * @see ObserveLifecycleCallbacks
 * @see ObserveOnStopObserver
 * */
internal class OnStopLifecycleObserver(
    private val callback: (LifecycleOwner) -> Unit
) : DefaultLifecycleObserver {
    
    /**
     * This fires again on each stop.
     */
    override fun onStop(owner: LifecycleOwner) =
        callback(owner)
}
