/*
 * Abstract type that joins Hilt's ViewModelComponent with its view-model factory entry point; it
 * has no members.
 */
package app.base;

import dagger.hilt.android.components.ViewModelComponent;

public abstract class BaseDialog implements ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
