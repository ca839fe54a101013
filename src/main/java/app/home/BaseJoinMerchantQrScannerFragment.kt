package app.home

import dagger.hilt.internal.UnsafeCasts
import fragments.JoinMerchantQrScannerFragmentInjector

/** The Hilt base of JoinMerchantQrScannerFragment: BaseFragment's component glue with JoinMerchantQrScannerFragment's inject call. */
abstract class BaseJoinMerchantQrScannerFragment : BaseFragment() {
    override fun inject(component: Any) = (component as JoinMerchantQrScannerFragmentInjector).injectJoinMerchantQrScannerFragment(UnsafeCasts.unsafeCast(this))
}
