package app.home

import dagger.hilt.internal.UnsafeCasts
import fragments.QrScannerFragmentInjector

/** The Hilt base of QrScannerFragment: BaseFragment's component glue with QrScannerFragment's inject call. */
abstract class BaseQrScannerFragment : BaseFragment() {
    override fun inject(component: Any) = (component as QrScannerFragmentInjector).injectQrScannerFragment(UnsafeCasts.unsafeCast(this))
}
