/*
 * Holds typed, non-null references to the eight child views of activity_merchant_plus_reminder and
 * to its RelativeLayout root. inflate inflates that layout, optionally adds it to a parent, and
 * passes the root to bind. bind finds each child in turn and calls the private constructor only
 * when all eight are present. Otherwise it throws a NullPointerException naming the first missing
 * id.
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
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MerchantPlusReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final MaterialTextView mlMerchantDetails;

  @NonNull
  public final MaterialTextView mtvContinue;

  /**
   * Typed as a plain ImageView, so any ImageView subclass under sdv_image is accepted.
   */
  @NonNull
  public final ImageView sdvImage;

  /**
   * This is the androidx appcompat Toolbar, so a framework android.widget.Toolbar under the
   * toolbar id would fail bind's implicit cast.
   */
  @NonNull
  public final Toolbar toolbar;

  private MerchantPlusReminderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llTitle,
      @NonNull ShapeableImageView logo, @NonNull MaterialTextView mlMerchantDetails,
      @NonNull MaterialTextView mtvContinue, @NonNull ImageView sdvImage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAccount = llAccount;
    this.llTitle = llTitle;
    this.logo = logo;
    this.mlMerchantDetails = mlMerchantDetails;
    this.mtvContinue = mtvContinue;
    this.sdvImage = sdvImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantPlusReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantPlusReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflated root, not parent, is returned and bound. A
    // parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_merchant_plus_reminder, parent, false);
    // With attachToParent true, parent must be non-null, and the root joins parent before bind
    // checks the children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantPlusReminderBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // The lookup order decides which id is reported. If both ll_title and toolbar are missing, id
    // stays R.id.ll_title because the break happens there first.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.ml_merchant_details;
      MaterialTextView mlMerchantDetails = ViewBindings.findChildViewById(rootView, id);
      if (mlMerchantDetails == null) {
        break missingId;
      }

      id = R.id.mtv_continue;
      MaterialTextView mtvContinue = ViewBindings.findChildViewById(rootView, id);
      if (mtvContinue == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      ImageView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a root of another class raises
      // ClassCastException, not the missing-view error.
      return new MerchantPlusReminderBinding((RelativeLayout) rootView, ivBack, llAccount, llTitle,
          logo, mlMerchantDetails, mtvContinue, sdvImage, toolbar);
    }
    // id still holds the value of the failed lookup. getResourceName expands it to the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
