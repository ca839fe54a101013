/*
 * Lets a caller attach up to six lifecycle callbacks to a fragment's view lifecycle by adding this
 * observer to the fragment's own lifecycle. Any callback left out defaults to an empty lambda, so
 * only the supplied ones have an effect.
 */
package com.zenraren.customer.app.utilsClasses.extentions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Allows to observe lifecycle callbacks for the given [fragment].
 * */
class ObserveLifecycleCallbacks(
    private val fragment: Fragment,
    private val createCallback: (LifecycleOwner) -> Unit = {},
    private val resumeCallback: (LifecycleOwner) -> Unit = {},
    private val pauseCallback: (LifecycleOwner) -> Unit = {},
    private val startCallback: (LifecycleOwner) -> Unit = {},
    private val stopCallback: (LifecycleOwner) -> Unit = {},
    private val destroyCallback: (LifecycleOwner) -> Unit = {}
) : DefaultLifecycleObserver {
    
    // This runs when the fragment's own ON_CREATE is dispatched. It reads viewLifecycleOwner once,
    // at that moment, so the callbacks follow only that single view lifecycle and not any view
    // created later.
    override fun onCreate(owner: LifecycleOwner) {
        // Note: The callbacks are registered on the view LifecycleOwner's lifecycle.
        fragment.viewLifecycleOwner.lifecycle
            .addObserver(
                LifecycleCallbacksObserver(
                    createCallback = createCallback,
                    resumeCallback = resumeCallback,
                    pauseCallback = pauseCallback,
                    startCallback = startCallback,
                    stopCallback = stopCallback,
                    destroyCallback = destroyCallback
                )
            )
    }
}
