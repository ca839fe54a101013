package fragments;

/** The fragment component's inject call for QrScannerFragment2, as the Hilt fragment base calls it on attach. */
public interface DialogFragmentInjector {
    void injectFragmentB(app.home.QrScannerFragment2 fragment);
}
