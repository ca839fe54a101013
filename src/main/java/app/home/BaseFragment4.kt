package app.home

import dagger.hilt.internal.UnsafeCasts
import fragments.DetailFragmentInjector

/** The Hilt base of UpcomingBillsFragment: BaseFragment's component glue with UpcomingBillsFragment's inject call. */
abstract class BaseFragment4(contentLayoutId: Int) : BaseFragment(contentLayoutId) {
    override fun inject(component: Any) = (component as DetailFragmentInjector).injectFragmentF(UnsafeCasts.unsafeCast(this))
}
