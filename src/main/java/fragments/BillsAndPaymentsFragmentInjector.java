package fragments;

/** The fragment component's inject call for BillsAndPaymentsFragment, as the Hilt fragment base calls it on attach. */
public interface BillsAndPaymentsFragmentInjector {
    void injectBillsAndPaymentsFragment(app.home.BillsAndPaymentsFragment fragment);
}
