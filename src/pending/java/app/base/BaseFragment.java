package app.base;

/**
 * Declares no members of its own. Concrete subclasses must implement every listed interface.
 */
public abstract class BaseFragment implements lk.b_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.d_2, sk.a_2 {
}
