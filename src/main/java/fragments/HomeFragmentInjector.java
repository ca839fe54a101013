package fragments;

/** The fragment component's inject call for HomeFragment, as the Hilt fragment base calls it on attach. */
public interface HomeFragmentInjector {
    void injectHomeFragment(app.home.HomeFragment fragment);
}
