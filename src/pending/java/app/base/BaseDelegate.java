package app.base;

import fragments.BottomSheetInjector;
import fragments.DetailFragmentInjector;
import fragments.DialogFragmentInjector;
import fragments.FragmentInjector;
import fragments.ListFragmentInjector;
import fragments.TabFragmentInjector;

import lk.c_2;

/**
 * Gathers all the fragment injector interfaces into one type. It adds no members, so subclasses
 * implement them all.
 */
public abstract class BaseDelegate implements FragmentInjector, DialogFragmentInjector, BottomSheetInjector,
        ListFragmentInjector, TabFragmentInjector, DetailFragmentInjector, c_2, pk.a_2.b_2, sk.a_2{
}
