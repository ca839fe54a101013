/*
 * Maps the activity_cr_thank_you_page layout onto six typed view fields plus a private root.
 * inflate builds the view tree and passes its root to bind. bind looks up the six ids in a fixed
 * order and calls the private constructor only when every one is found. Otherwise it throws,
 * naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CrThankYouPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llConfirmationMessage;

  @NonNull
  public final MaterialTextView mtvClose;

  @NonNull
  public final MaterialTextView mtvCustSupport;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final ShapeableImageView sivLogo;

  private CrThankYouPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llConfirmationMessage, @NonNull MaterialTextView mtvClose,
      @NonNull MaterialTextView mtvCustSupport, @NonNull RelativeLayout rlToolbar,
      @NonNull ShapeableImageView sivLogo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llConfirmationMessage = llConfirmationMessage;
    this.mtvClose = mtvClose;
    this.mtvCustSupport = mtvCustSupport;
    this.rlToolbar = rlToolbar;
    this.sivLogo = sivLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrThankYouPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrThankYouPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent, if any, only supplies layout parameters. It also keeps the
    // returned view the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.activity_cr_thank_you_page, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrThankYouPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run top to bottom, starting with iv_back. The first null one ends the block
    // early and leaves its id for the error below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_confirmation_message;
      LinearLayout llConfirmationMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llConfirmationMessage == null) {
        break missingId;
      }

      id = R.id.mtv_close;
      MaterialTextView mtvClose = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvClose == null) {
        break missingId;
      }

      id = R.id.mtv_cust_support;
      MaterialTextView mtvCustSupport = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvCustSupport == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView sivLogo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, even when all six children
      // were found.
      return new CrThankYouPageBinding((RelativeLayout) rootView, ivBack, llConfirmationMessage,
          mtvClose, mtvCustSupport, rlToolbar, sivLogo);
    }
    // Callers that want to handle a missing view must catch NullPointerException, the type thrown
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
