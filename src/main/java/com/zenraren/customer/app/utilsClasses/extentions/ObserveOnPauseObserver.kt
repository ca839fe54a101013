package com.zenraren.customer.app.utilsClasses.extentions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * @see ObserveLifecycleCallbacks
 * */
internal class ObserveOnPauseObserver(
    private val fragment: Fragment,
    private val callback: (LifecycleOwner) -> Unit
) : DefaultLifecycleObserver {
    
    /**
     * Pause is reported for the view lifecycle, which follows the fragment's pause while the view
     * exists.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // Note: The callback is registered on the view LifecycleOwner's lifecycle.
        fragment.viewLifecycleOwner.lifecycle
            .addObserver(OnPauseLifecycleObserver(callback))
    }
}
