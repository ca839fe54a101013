package app.base;

/**
 * Also an ApplicationInjector, so concrete subclasses must supply injectApplication as well as the
 * other interfaces' methods.
 */
public abstract class BaseService implements ApplicationInjector, mk.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.b_3, sk.a_2{
}
