/*
 * Forwards each of the six lifecycle events of the lifecycle it is added to into its own
 * constructor-supplied callback, passing the LifecycleOwner through unchanged.
 * ObserveLifecycleCallbacks builds one with all six callbacks and adds it to a fragment's view
 * lifecycle, and the class keeps no other state.
 */
package com.zenraren.customer.app.utilsClasses.extentions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Note: To make usage of [ObserveLifecycleCallbacks] easier, you can use the other observers:
 *  - [ObserveOnCreateObserver]
 *  - [ObserveOnResumeObserver]
 *  - [ObserveOnPauseObserver]
 *  - [ObserveOnStartObserver]
 *  - [ObserveOnStopObserver]
 *  - [ObserveOnDestroyObserver]
 *
 * @see ObserveLifecycleCallbacks
 * */
internal class LifecycleCallbacksObserver(
    private val createCallback: (LifecycleOwner) -> Unit,
    private val resumeCallback: (LifecycleOwner) -> Unit,
    private val pauseCallback: (LifecycleOwner) -> Unit,
    private val startCallback: (LifecycleOwner) -> Unit,
    private val stopCallback: (LifecycleOwner) -> Unit,
    private val destroyCallback: (LifecycleOwner) -> Unit
) : DefaultLifecycleObserver {
    
    /**
     * When it is added to a lifecycle that is already RESUMED, this observer still receives
     * onCreate, onStart and onResume in that order as catch-up events.
     */
    override fun onCreate(owner: LifecycleOwner) =
        createCallback(owner)
    
    override fun onDestroy(owner: LifecycleOwner) =
        destroyCallback(owner)
    
    override fun onPause(owner: LifecycleOwner) =
        pauseCallback(owner)
    
    override fun onResume(owner: LifecycleOwner) =
        resumeCallback(owner)
    
    override fun onStart(owner: LifecycleOwner) =
        startCallback(owner)
    
    override fun onStop(owner: LifecycleOwner) =
        stopCallback(owner)
    
}
