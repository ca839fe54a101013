/*
 * Binds the four views of the activity_tc_and_pp_web_view layout under a CoordinatorLayout root: a
 * back ImageView, a title text view, a toolbar and a WebView. inflate builds the tree and passes
 * it to bind. bind looks up each view by id in order and throws, naming the first one absent,
 * using the same id-tracking labeled block as the merchant scan binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

public final class TcAndPpWebViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialTextView mvtTitle;

  /**
   * This is the platform android.widget.Toolbar, not the appcompat one, so the view under
   * R.id.toolbar must be that exact class hierarchy.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private TcAndPpWebViewBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivBack,
      @NonNull MaterialTextView mvtTitle, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mvtTitle = mvtTitle;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcAndPpWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcAndPpWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tc_and_pp_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcAndPpWebViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mvt_title;
      MaterialTextView mvtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvtTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout, even after all four
      // lookups succeed.
      return new TcAndPpWebViewBinding((CoordinatorLayout) rootView, ivBack, mvtTitle, toolbar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
