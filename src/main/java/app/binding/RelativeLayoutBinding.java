/*
 * Wraps an already inflated view, which must be a RelativeLayout, so that getRoot and the public
 * relativeLayout field both return that same view; bind is the only way to obtain an instance.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class RelativeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout relativeLayout;

  private RelativeLayoutBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout relativeLayout) {
    this.root = root;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RelativeLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any other view type, and the constructor then
    // receives this one object twice.
    RelativeLayout relativeLayout = (RelativeLayout) rootView;

    return new RelativeLayoutBinding((RelativeLayout) rootView, relativeLayout);
  }
}
