/*
 * Abstract type that gathers six fragment injector interfaces together with Hilt's
 * FragmentComponent and fragment entry point, so an implementation must provide every listed
 * injector's methods; it adds no members itself.
 */
package app.base;

import fragments.BillsAndPaymentsFragmentInjector;
import fragments.UpcomingBillsFragmentInjector;
import fragments.JoinMerchantQrScannerFragmentInjector;
import fragments.CompletedBillsFragmentInjector;
import fragments.QrScannerFragmentInjector;
import fragments.HomeFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;

public abstract class BaseDelegate implements CompletedBillsFragmentInjector, JoinMerchantQrScannerFragmentInjector, BillsAndPaymentsFragmentInjector,
        QrScannerFragmentInjector, HomeFragmentInjector, UpcomingBillsFragmentInjector, FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent{
}
