/*
 * Bridges viewLifecycleOwnerLiveData to per-view destroy handling.
 */
package com.zenraren.customer.app.utilsClasses.extentions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Registers a [ViewDestroyedLifecycleObserver] for every viewLifecycleOwner it receives.
 *
 * @see ObserveViewDestroyedObserver
 * */
internal class ViewDestroyedLifecycleOwnerObserver(
    private val action: () -> Unit
) : Observer<LifecycleOwner> {
    
    override fun onChanged(value: LifecycleOwner) =
        notifyOwner(value)
    
    /**
     * A new observer is added to each delivered owner's lifecycle, so the action runs once for
     * every view that is destroyed, and each observer is tied to its own view lifecycle.
     */
    fun notifyOwner(viewLifecycleOwner: LifecycleOwner) {
        viewLifecycleOwner.lifecycle.addObserver(ViewDestroyedLifecycleObserver(action))
    }
}
