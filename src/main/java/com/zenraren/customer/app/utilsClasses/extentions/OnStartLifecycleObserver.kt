/*
 * Runs its callback only on ON_START of the lifecycle it is added to, and ignores every other
 * event.
 */
package com.zenraren.customer.app.utilsClasses.extentions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * @see ObserveLifecycleCallbacks
 * @see ObserveOnStartObserver
 * */
internal class OnStartLifecycleObserver(
    private val callback: (LifecycleOwner) -> Unit
) : DefaultLifecycleObserver {
    
    /**
     * This fires again on each start.
     */
    override fun onStart(owner: LifecycleOwner) =
        callback(owner)
}
