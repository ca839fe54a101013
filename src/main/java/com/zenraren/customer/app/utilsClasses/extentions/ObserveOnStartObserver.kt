package com.zenraren.customer.app.utilsClasses.extentions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * @see ObserveLifecycleCallbacks
 * */
internal class ObserveOnStartObserver(
    private val fragment: Fragment,
    private val callback: (LifecycleOwner) -> Unit
) : DefaultLifecycleObserver {
    
    /**
     * If the view lifecycle is already started, addObserver delivers ON_START at once rather than
     * waiting.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // Note: The callback is registered on the view LifecycleOwner's lifecycle.
        fragment.viewLifecycleOwner.lifecycle
            .addObserver(OnStartLifecycleObserver(callback))
    }
}
