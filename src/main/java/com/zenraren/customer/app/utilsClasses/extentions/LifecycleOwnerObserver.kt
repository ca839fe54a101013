/*
 * Adapts a LiveData of LifecycleOwner to a plain callback, running that callback once for each
 * owner the LiveData delivers.
 */
package com.zenraren.customer.app.utilsClasses.extentions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 *   @see ObserveLifecycleCallbacks
 * */
internal class LifecycleOwnerObserver(
    private val callback: (LifecycleOwner) -> Unit
) : Observer<LifecycleOwner> {
    
    override fun onChanged(value: LifecycleOwner) =
        notifyOwner(value)
    
    /**
     * onChanged calls this directly, and it can also be called by hand with an owner.
     */
    fun notifyOwner(viewLifecycleOwner: LifecycleOwner) {
        callback(viewLifecycleOwner)
    }
    
}
