package app.home

import dagger.hilt.internal.UnsafeCasts
import fragments.DialogFragmentInjector

/** The Hilt base of QrScannerFragment2: BaseFragment's component glue with QrScannerFragment2's inject call. */
abstract class BaseFragment2 : BaseFragment() {
    override fun inject(component: Any) = (component as DialogFragmentInjector).injectFragmentB(UnsafeCasts.unsafeCast(this))
}
