/*
 * Abstract type that joins Hilt's ActivityRetainedComponent with its activity-component builder
 * and lifecycle entry points; it declares nothing itself.
 */
package app.base;

public abstract class BaseFragment implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
