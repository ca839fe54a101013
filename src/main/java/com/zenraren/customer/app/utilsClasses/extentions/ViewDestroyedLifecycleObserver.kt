/*
 * Runs a no-argument action on the ON_DESTROY of whichever view lifecycle it is attached to.
 */
package com.zenraren.customer.app.utilsClasses.extentions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * @see ObserveViewDestroyedObserver
 * @see ViewDestroyedLifecycleOwnerObserver
 * */
internal class ViewDestroyedLifecycleObserver(
    private val action: () -> Unit
) : DefaultLifecycleObserver {
    
    /**
     * The owner is not passed to the action.
     */
    override fun onDestroy(owner: LifecycleOwner) = action()
}
