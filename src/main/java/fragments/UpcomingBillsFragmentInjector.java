package fragments;

/** The fragment component's inject call for UpcomingBillsFragment, as the Hilt fragment base calls it on attach. */
public interface UpcomingBillsFragmentInjector {
    void injectUpcomingBillsFragment(app.home.UpcomingBillsFragment fragment);
}
