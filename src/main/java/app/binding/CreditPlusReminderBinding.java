/*
 * Binds the views of the activity_credit_plus_reminder layout to typed final fields so callers can
 * reach them without repeated lookups. Either inflate overload loads the layout and passes the
 * inflated root to bind. bind looks up ten required children by ID and builds the binding only
 * when every one is found; otherwise it throws, naming the first ID that was missing. getRoot then
 * returns the RelativeLayout root that bind captured.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for {@code activity_credit_plus_reminder}.
 */
public final class CreditPlusReminderBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  private final RelativeLayout rootLayout;

  public final ImageView ivBack;

  public final ImageView ivImage;

  public final LinearLayout llTitle;

  public final ShapeableImageView logo;

  public final MaterialTextView mtvContinue;

  public final MaterialTextView mtvCreditPlusDetails;

  public final RelativeLayout rlProfile;

  public final ImageView sdvImage;

  public final ShapeableImageView sivProfile;

  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, where each child argument has already passed its
   * null check.
   */
  private CreditPlusReminderBinding(RelativeLayout rootLayout, ImageView ivBack,
      ImageView ivImage, LinearLayout llTitle, ShapeableImageView logo,
      MaterialTextView mtvContinue, MaterialTextView mtvCreditPlusDetails,
      RelativeLayout rlProfile, ImageView sdvImage,
      ShapeableImageView sivProfile, Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.llTitle = llTitle;
    this.logo = logo;
    this.mtvContinue = mtvContinue;
    this.mtvCreditPlusDetails = mtvCreditPlusDetails;
    this.rlProfile = rlProfile;
    this.sdvImage = sdvImage;
    this.sivProfile = sivProfile;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * With a null parent, layout params on the layout's root element are not resolved against any
   * container, and the view stays detached.
   */
  public static CreditPlusReminderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CreditPlusReminderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the result is the layout's own root
    // rather than the parent, and then adds it explicitly. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_credit_plus_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CreditPlusReminderBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out past the return to the throw below, and id still holds the ID
    // that was not found. Lookups run in a fixed order, so if both iv_back and toolbar are absent,
    // the message names iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ShapeableImageView logo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mtv_continue;
      MaterialTextView mtvContinue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvContinue == null) {
        break missingId;
      }

      id = R.id.mtv_credit_plus_details;
      MaterialTextView mtvCreditPlusDetails = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvCreditPlusDetails == null) {
        break missingId;
      }

      id = R.id.rl_profile;
      RelativeLayout rlProfile = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      ImageView sdvImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.siv_profile;
      ShapeableImageView sivProfile = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (sivProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException. A
      // child whose real type differs from its cast above fails in the same way.
      return new CreditPlusReminderBinding((RelativeLayout) rootView, ivBack, ivImage, llTitle,
          logo, mtvContinue, mtvCreditPlusDetails, rlProfile, sdvImage, sivProfile, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
