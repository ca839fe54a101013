/*
 * Runs its callback only on ON_RESUME of the lifecycle it is added to, and ignores every other
 * event.
 */
package com.zenraren.customer.app.utilsClasses.extentions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * @see ObserveLifecycleCallbacks
 * @see ObserveOnResumeObserver
 * */
internal class OnResumeLifecycleObserver(
    private val callback: (LifecycleOwner) -> Unit
) : DefaultLifecycleObserver {
    
    /**
     * This fires again on each resume.
     */
    override fun onResume(owner: LifecycleOwner) =
        callback(owner)
}
