package com.zenraren.customer.app.utilsClasses.extentions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * @see ObserveLifecycleCallbacks
 * */
internal class ObserveOnStopObserver(
    private val fragment: Fragment,
    private val callback: (LifecycleOwner) -> Unit
) : DefaultLifecycleObserver {
    
    /**
     * Each call attaches a new observer; stop events come from the view lifecycle, not the
     * fragment.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // Note: The callback is registered on the view LifecycleOwner's lifecycle.
        fragment.viewLifecycleOwner.lifecycle
            .addObserver(OnStopLifecycleObserver(callback))
    }
}
