package app.base;

/**
 * Declares no members of its own. Concrete subclasses must implement every listed interface.
 */
public abstract class BaseActivity2 implements com.zenraren.customer.app.baseClasses.BaseActivityInjector,
        lk.a_2,
        pk.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2, sk.a_2 {
}
