package fragments;

/** The fragment component's inject call for QrScannerFragment, as the Hilt fragment base calls it on attach. */
public interface QrScannerFragmentInjector {
    void injectQrScannerFragment(app.home.QrScannerFragment fragment);
}
