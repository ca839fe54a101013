package app.home

import dagger.hilt.internal.UnsafeCasts
import fragments.FragmentInjector

/** The Hilt base of CompletedBillsFragment: BaseFragment's component glue with CompletedBillsFragment's inject call. */
abstract class BaseCompletedBillsFragment : BaseFragment() {
    override fun inject(component: Any) = (component as FragmentInjector).injectFragmentA(UnsafeCasts.unsafeCast(this))
}
