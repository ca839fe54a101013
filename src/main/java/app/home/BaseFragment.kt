package app.home

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts
import com.zenraren.customer.app.baseClasses.savedStateViewModelFactory
import fragments.HomeFragmentInjector

/**
 * The Hilt base of the dashboard's fragments, the fragment counterpart of BaseActivity: it builds
 * the fragment component from the host activity's, injects once on attach, and gives
 * `by viewModels()` the component's view-model factory. This class injects HomeFragment; the
 * other bases override inject with their own fragment's call.
 */
abstract class BaseFragment(contentLayoutId: Int = 0) : Fragment(contentLayoutId), GeneratedComponentManagerHolder {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    init {
        enableSavedStateHandles()
    }

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    protected open fun inject(component: Any) =
        (component as HomeFragmentInjector).injectHomeFragment(UnsafeCasts.unsafeCast(this))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            inject(generatedComponent())
        }
    }

    /** The component's view-model factory, with the saved-state keys that it reads. */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        savedStateViewModelFactory(DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this)
}
