/*
 * Application base class that builds the dependency graph and injects the application into it
 * during onCreate. An ApplicationComponentManager holds the graph, which its supplier creates from
 * DaggerAppComponent with an ApplicationContextModule bound to this instance. inject() casts the
 * graph to ApplicationInjector and this object to ZenraRenApplication, so a subclass of another
 * type fails with ClassCastException.
 */
package app.base;

import com.zenraren.customer.app.ZenraRenApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class BaseApplication extends androidx.multidex.MultiDexApplication implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private boolean injected = false;
    private final ApplicationComponentManager componentManager =
        new ApplicationComponentManager(new ComponentSupplier() {

            @Override
            public Object get() {
                return DaggerAppComponent.builder().applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this))
                        .build();
            }
          });

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    // Injects the application only on the first call.
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a nested inject() call during injection returns without
            // injecting twice.
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectApplication((ZenraRenApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Runs ahead of super.onCreate(), so injected members exist before the superclass's
        // startup work.
        inject();
        super.onCreate();
    }
}
