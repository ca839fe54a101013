package com.zenraren.customer.app.baseClasses

import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner

/**
 * The component's view-model factory with the saved-state keys that it reads, which this AndroidX
 * version's `by viewModels()` does not pass; shared by the activities' and fragments' bases.
 */
fun <O> savedStateViewModelFactory(hiltFactory: ViewModelProvider.Factory, owner: O): ViewModelProvider.Factory
        where O : SavedStateRegistryOwner, O : ViewModelStoreOwner = object : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create(modelClass, CreationExtras.Empty)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val withOwner = MutableCreationExtras(extras)
        withOwner[SAVED_STATE_REGISTRY_OWNER_KEY] = owner
        withOwner[VIEW_MODEL_STORE_OWNER_KEY] = owner
        return hiltFactory.create(modelClass, withOwner)
    }
}
