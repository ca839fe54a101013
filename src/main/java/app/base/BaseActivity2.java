/*
 * Abstract marker type that only combines a base activity injector with Hilt's activity-component
 * and entry-point interfaces; it declares no members.
 */
package app.base;

public abstract class BaseActivity2 implements com.zenraren.customer.app.baseClasses.BaseActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
