/*
 * Abstract type that combines ApplicationInjector with Hilt's fragment-context and
 * retained-component builder entry points; it declares no members.
 */
package app.base;

public abstract class BaseService implements ApplicationInjector, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent{
}
