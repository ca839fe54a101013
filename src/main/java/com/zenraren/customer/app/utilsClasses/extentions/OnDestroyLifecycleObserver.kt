/*
 * Runs its callback only on ON_DESTROY of the lifecycle it is added to, and ignores every other
 * event.
 */
package com.zenraren.customer.app.utilsClasses.extentions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * @see ObserveLifecycleCallbacks
 * @see ObserveOnDestroyObserver
 * */
internal class OnDestroyLifecycleObserver(
    private val callback: (LifecycleOwner) -> Unit
) : DefaultLifecycleObserver {
    
    /**
     * This event fires once, at the end of the observed lifecycle.
     */
    override fun onDestroy(owner: LifecycleOwner) =
        callback(owner)
}
