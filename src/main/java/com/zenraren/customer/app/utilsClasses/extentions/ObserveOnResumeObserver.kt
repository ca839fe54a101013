package com.zenraren.customer.app.utilsClasses.extentions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 *   @see ObserveLifecycleCallbacks
 * */
internal class ObserveOnResumeObserver(
    private val fragment: Fragment,
    private val callback: (LifecycleOwner) -> Unit
) : DefaultLifecycleObserver {
    
    /**
     * A new observer is brought up to the current state, so an already resumed view triggers the
     * callback immediately.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // Note: The callback is registered on the view LifecycleOwner's lifecycle.
        fragment.viewLifecycleOwner.lifecycle
            .addObserver(OnResumeLifecycleObserver(callback))
    }
}
