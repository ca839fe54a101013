package app.base;

import fragments.BottomSheetInjector;
import fragments.DetailFragmentInjector;
import fragments.DialogFragmentInjector;
import fragments.FragmentInjector;
import fragments.ListFragmentInjector;
import fragments.TabFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Gathers all the fragment injector interfaces into one type. It adds no members, so subclasses
 * implement them all.
 */
public abstract class BaseDelegate implements FragmentInjector, DialogFragmentInjector, BottomSheetInjector,
        ListFragmentInjector, TabFragmentInjector, DetailFragmentInjector, FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent{
}
