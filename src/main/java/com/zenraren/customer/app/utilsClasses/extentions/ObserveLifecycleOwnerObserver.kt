/*
 * Hooks a callback onto every view LifecycleOwner the fragment publishes, starting the observation
 * from the fragment's own ON_CREATE.
 */
package com.zenraren.customer.app.utilsClasses.extentions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 *   @see ObserveLifecycleCallbacks
 * */
internal class ObserveLifecycleOwnerObserver(
    private val fragment: Fragment,
    private val callback: (LifecycleOwner) -> Unit
) : DefaultLifecycleObserver {
    
    /**
     * Because the fragment is passed as the LiveData owner, observation ends when the fragment is
     * destroyed.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // Note: Follows every view LifecycleOwner published through 'viewLifecycleOwnerLiveData'.
        fragment.viewLifecycleOwnerLiveData.observe(fragment, LifecycleOwnerObserver(callback))
    }
}
