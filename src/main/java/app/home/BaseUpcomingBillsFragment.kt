package app.home

import dagger.hilt.internal.UnsafeCasts
import fragments.UpcomingBillsFragmentInjector

/** The Hilt base of UpcomingBillsFragment: BaseFragment's component glue with UpcomingBillsFragment's inject call. */
abstract class BaseUpcomingBillsFragment(contentLayoutId: Int) : BaseFragment(contentLayoutId) {
    override fun inject(component: Any) = (component as UpcomingBillsFragmentInjector).injectUpcomingBillsFragment(UnsafeCasts.unsafeCast(this))
}
