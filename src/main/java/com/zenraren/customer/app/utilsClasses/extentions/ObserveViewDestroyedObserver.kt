package com.zenraren.customer.app.utilsClasses.extentions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Allows to observe when onDestroyView is called.
 * */
class ObserveViewDestroyedObserver(
    private val fragment: Fragment,
    private val action: () -> Unit
) : DefaultLifecycleObserver {
    
    /**
     * Tracks each view owner the LiveData delivers, so the action can run after every
     * onDestroyView, not just the first.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // Note: Follows every view LifecycleOwner published through 'viewLifecycleOwnerLiveData'.
        fragment.viewLifecycleOwnerLiveData.observe(fragment, ViewDestroyedLifecycleOwnerObserver(action))
    }
}
