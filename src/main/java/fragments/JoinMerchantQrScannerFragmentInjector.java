package fragments;

/** The fragment component's inject call for JoinMerchantQrScannerFragment, as the Hilt fragment base calls it on attach. */
public interface JoinMerchantQrScannerFragmentInjector {
    void injectJoinMerchantQrScannerFragment(app.home.JoinMerchantQrScannerFragment fragment);
}
