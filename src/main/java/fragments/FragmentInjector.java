package fragments;

/** The fragment component's inject call for CompletedBillsFragment, as the Hilt fragment base calls it on attach. */
public interface FragmentInjector {
    void injectFragmentA(app.home.CompletedBillsFragment fragment);
}
