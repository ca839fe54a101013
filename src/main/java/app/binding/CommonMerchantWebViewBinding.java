/*
 * Turns the activity_common_merchant_web_view layout into a typed holder for a WebView, four
 * ImageViews, a linear progress indicator, a text view and four layout containers. inflate builds
 * the tree and always routes it through bind. bind finds eleven required descendant views by id in
 * a fixed order and stores them with the RelativeLayout root. The first view not found aborts
 * binding with a NullPointerException that carries its resource name, so a returned holder has no
 * null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

public final class CommonMerchantWebViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final ImageView ivClose;

  public final ImageView ivGoBack;

  public final ImageView ivGoForward;

  public final ImageView ivMore;

  public final LinearProgressIndicator linearProgressIndicator;

  public final RelativeLayout llButtons;

  public final LinearLayout llMenuOptions;

  public final WebView merchantWebview;

  public final MaterialTextView mtvMerchantName;

  public final RelativeLayout rlClose;

  public final RelativeLayout rlToolbar;

  private CommonMerchantWebViewBinding(RelativeLayout rootView, ImageView ivClose,
      ImageView ivGoBack, ImageView ivGoForward, ImageView ivMore,
      LinearProgressIndicator linearProgressIndicator, RelativeLayout llButtons,
      LinearLayout llMenuOptions, WebView merchantWebview,
      MaterialTextView mtvMerchantName, RelativeLayout rlClose,
      RelativeLayout rlToolbar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGoBack = ivGoBack;
    this.ivGoForward = ivGoForward;
    this.ivMore = ivMore;
    this.linearProgressIndicator = linearProgressIndicator;
    this.llButtons = llButtons;
    this.llMenuOptions = llMenuOptions;
    this.merchantWebview = merchantWebview;
    this.mtvMerchantName = mtvMerchantName;
    this.rlClose = rlClose;
    this.rlToolbar = rlToolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CommonMerchantWebViewBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  public static CommonMerchantWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the view is added below instead, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_merchant_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonMerchantWebViewBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in the order the fields are declared, and id is updated before each
      // lookup, so only the first missing view is reported even if several are absent.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_go_back;
      ImageView ivGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.iv_go_forward;
      ImageView ivGoForward = ViewBindings.findChildViewById(rootView, id);
      if (ivGoForward == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      // The lookup's return type is inferred from the variable, so a view with this id of another
      // class fails here with ClassCastException rather than later at use.
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      RelativeLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_menu_options;
      LinearLayout llMenuOptions = ViewBindings.findChildViewById(rootView, id);
      if (llMenuOptions == null) {
        break missingId;
      }

      id = R.id.merchant_webview;
      WebView merchantWebview = ViewBindings.findChildViewById(rootView, id);
      if (merchantWebview == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_name;
      MaterialTextView mtvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantName == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so swapping two ImageViews here would
      // compile yet bind the wrong views to the fields.
      return new CommonMerchantWebViewBinding((RelativeLayout) rootView, ivClose, ivGoBack,
          ivGoForward, ivMore, linearProgressIndicator, llButtons, llMenuOptions, merchantWebview,
          mtvMerchantName, rlClose, rlToolbar);
    }
    // getResourceName gives the full package:type/entry name, so a missing close icon is reported
    // with an entry of iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
