package com.zenraren.customer.app.utilsClasses.extentions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 *   @see ObserveLifecycleCallbacks
 * */
internal class ObserveOnCreateObserver(
    private val fragment: Fragment,
    private val callback: (LifecycleOwner) -> Unit
) : DefaultLifecycleObserver {
    
    /**
     * addObserver brings a new observer up to the current state, so a missed ON_CREATE is still
     * delivered.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // Note: The callback is registered on the view LifecycleOwner's lifecycle.
        fragment.viewLifecycleOwner.lifecycle
            .addObserver(OnCreateLifecycleObserver(callback))
    }
}
