package fragments;

/** The fragment component's inject call for BillsAndPaymentsFragment, as the Hilt fragment base calls it on attach. */
public interface BottomSheetInjector {
    void injectFragmentC(app.home.BillsAndPaymentsFragment fragment);
}
