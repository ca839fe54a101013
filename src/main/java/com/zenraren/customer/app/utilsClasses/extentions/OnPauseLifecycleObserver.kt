/*
 * Runs its callback only on ON_PAUSE of the lifecycle it is added to, and ignores every other
 * event.
 */
package com.zenraren.customer.app.utilsClasses.extentions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * @see ObserveLifecycleCallbacks
 * @see ObserveOnPauseObserver
 * */
internal class OnPauseLifecycleObserver(
    private val callback: (LifecycleOwner) -> Unit
) : DefaultLifecycleObserver {
    
    /**
     * This can fire again on each pause.
     */
    override fun onPause(owner: LifecycleOwner) =
        callback(owner)
}
