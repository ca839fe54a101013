/*
 * Wraps one inflated layout whose root is a RelativeLayout and exposes two required
 * ShapeableImageView descendants plus the root itself under a second name. inflate delegates to
 * bind, which looks the two children up and throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenraren.customer.app.R;

/**
 * Binding class for the {@code activity_splash_screen} layout, containing references
 * to all views in the layout.
 */
public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ShapeableImageView sivLogo;

  @NonNull
  public final ShapeableImageView sivSplashBg;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Parameters are not in field declaration order; assignments go by name, so only the call in
   * bind must match this parameter order.
   */
  private SplashScreenBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ShapeableImageView sivLogo, @NonNull final ShapeableImageView sivSplashBg,
      @NonNull final RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.sivLogo = sivLogo;
    this.sivSplashBg = sivSplashBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attach false, inflate returns the layout root itself for bind; when attachToParent is
    // true, parent must be non-null for addView.
    final var root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.siv_logo;
      final var sivLogo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      id = R.id.siv_splash_bg;
      final var sivSplashBg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (sivSplashBg == null) {
        break missingId;
      }

      // No lookup is made for relativeLayout: it is the root cast, so it and getRoot return the
      // same object, and a root of another class throws ClassCastException here only after both
      // lookups succeeded.
      final var relativeLayout = (RelativeLayout) rootView;

      return new SplashScreenBinding((RelativeLayout) rootView, sivLogo, sivSplashBg, relativeLayout);
    }
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
