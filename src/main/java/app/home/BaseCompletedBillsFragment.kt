package app.home

import dagger.hilt.internal.UnsafeCasts
import fragments.CompletedBillsFragmentInjector

/** The Hilt base of CompletedBillsFragment: BaseFragment's component glue with CompletedBillsFragment's inject call. */
abstract class BaseCompletedBillsFragment : BaseFragment() {
    override fun inject(component: Any) = (component as CompletedBillsFragmentInjector).injectCompletedBillsFragment(UnsafeCasts.unsafeCast(this))
}
