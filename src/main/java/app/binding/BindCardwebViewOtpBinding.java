/*
 * Wraps one inflated layout rooted at a RelativeLayout and exposes three required descendants, a
 * LinearLayout, a ShapeableImageView and a WebView, as public final fields. Both inflate overloads
 * end in bind, the only caller of the private constructor, so an instance exists only once every
 * lookup has succeeded. A missing view ends binding with a NullPointerException naming the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenraren.customer.app.R;

/**
 * Binding class for the {@code activity_bind_cardweb_view_otp_activity} layout, containing
 * references to all views in the layout.
 */
public final class BindCardwebViewOtpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout llcLanguage;

  @NonNull
  public final ShapeableImageView sivLogo;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webView;

  private BindCardwebViewOtpBinding(@NonNull final RelativeLayout rootView,
      @NonNull final LinearLayout llcLanguage, @NonNull final ShapeableImageView sivLogo,
      @NonNull final WebView webView) {
    this.rootView = rootView;
    this.llcLanguage = llcLanguage;
    this.sivLogo = sivLogo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindCardwebViewOtpBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindCardwebViewOtpBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not parent, which is what
    // bind must receive; parent still supplies the root's layout params. parent must be non-null
    // whenever attachToParent is true, because addView is called on it.
    final var root = inflater.inflate(R.layout.activity_bind_cardweb_view_otp_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindCardwebViewOtpBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.llc_language;
      final var llcLanguage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llcLanguage == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      final var sivLogo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      id = R.id.webView;
      final var webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a missing view is reported
      // before a root of another class could raise ClassCastException.
      return new BindCardwebViewOtpBinding((RelativeLayout) rootView, llcLanguage, sivLogo, webView);
    }
    // Reached only by a break, so id is the failed lookup: if llc_language resolves but siv_logo
    // does not, the message ends with the resource name for siv_logo.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
