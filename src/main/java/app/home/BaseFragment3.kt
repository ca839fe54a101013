package app.home

import dagger.hilt.internal.UnsafeCasts
import fragments.ListFragmentInjector

/** The Hilt base of QrScannerFragment: BaseFragment's component glue with QrScannerFragment's inject call. */
abstract class BaseFragment3 : BaseFragment() {
    override fun inject(component: Any) = (component as ListFragmentInjector).injectFragmentD(UnsafeCasts.unsafeCast(this))
}
