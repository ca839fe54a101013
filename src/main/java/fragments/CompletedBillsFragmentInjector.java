package fragments;

/** The fragment component's inject call for CompletedBillsFragment, as the Hilt fragment base calls it on attach. */
public interface CompletedBillsFragmentInjector {
    void injectCompletedBillsFragment(app.home.CompletedBillsFragment fragment);
}
