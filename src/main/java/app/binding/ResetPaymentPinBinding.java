/*
 * Binds the views of the activity_reset_payment_pin layout, whose root must be a
 * CoordinatorLayout, to typed fields. The flow matches the other bindings here: inflate() inflates
 * the layout and optionally adds it to a parent, then bind() finds every child id in order, throws
 * on the first absent one, and otherwise passes all views to the private constructor. One of the
 * views is the custom OTPView, so that class must be the one the layout declares under
 * txt_pin_entry.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;
import com.zenraren.customer.app.utilsClasses.custom.OTPView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResetPaymentPinBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); bind() casts the layout root to CoordinatorLayout before
   * storing it here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llOtpLayout;

  @NonNull
  public final LinearLayout llPhnNoCheck;

  @NonNull
  public final MaterialTextView mtvCountryCode;

  @NonNull
  public final MaterialTextView mtvPhnNo;

  @NonNull
  public final MaterialTextView mtvResendOtp;

  @NonNull
  public final MaterialTextView mtvResendOtpText;

  @NonNull
  public final MaterialTextView mtvUserPhnNo;

  @NonNull
  public final MaterialTextView mtvVerify;

  /**
   * Looked up under R.id.mvt_title, so the letter order in both names must stay in step with the
   * layout.
   */
  @NonNull
  public final MaterialTextView mvtTitle;

  @NonNull
  public final RelativeLayout rlPhnNo;

  @NonNull
  public final ShapeableImageView sivLogo;

  /**
   * A custom OTPView from the app's utility classes; bind() assigns whatever is under
   * txt_pin_entry to this type, so another class there throws ClassCastException.
   */
  @NonNull
  public final OTPView txtPinEntry;

  /**
   * Typed as plain View, so the lookup under R.id.view checks only presence, never class.
   */
  @NonNull
  public final View view;

  /**
   * Private and unchecked; bind() supplies every argument after its null tests. Several parameters
   * share a type, so argument order must match the field list exactly.
   */
  private ResetPaymentPinBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llOtpLayout, @NonNull LinearLayout llPhnNoCheck,
      @NonNull MaterialTextView mtvCountryCode, @NonNull MaterialTextView mtvPhnNo,
      @NonNull MaterialTextView mtvResendOtp, @NonNull MaterialTextView mtvResendOtpText,
      @NonNull MaterialTextView mtvUserPhnNo, @NonNull MaterialTextView mtvVerify,
      @NonNull MaterialTextView mvtTitle, @NonNull RelativeLayout rlPhnNo,
      @NonNull ShapeableImageView sivLogo, @NonNull OTPView txtPinEntry, @NonNull View view) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llButtons = llButtons;
    this.llLanguage = llLanguage;
    this.llOtpLayout = llOtpLayout;
    this.llPhnNoCheck = llPhnNoCheck;
    this.mtvCountryCode = mtvCountryCode;
    this.mtvPhnNo = mtvPhnNo;
    this.mtvResendOtp = mtvResendOtp;
    this.mtvResendOtpText = mtvResendOtpText;
    this.mtvUserPhnNo = mtvUserPhnNo;
    this.mtvVerify = mtvVerify;
    this.mvtTitle = mvtTitle;
    this.rlPhnNo = rlPhnNo;
    this.sivLogo = sivLogo;
    this.txtPinEntry = txtPinEntry;
    this.view = view;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPaymentPinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams and is not attached; the caller adds it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPaymentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies LayoutParams,
    // and the add happens in the next step.
    View root = inflater.inflate(R.layout.activity_reset_payment_pin, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly; the view is added
    // before bind(), so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Looks up every required child view; the first one missing ends the block and is reported.
  @NonNull
  public static ResetPaymentPinBinding bind(@NonNull View rootView) {
    // Tracks the id being tried, so after a break it identifies the view that was not found.
    int id;
    // Example: if ll_buttons is missing, the block exits right after iv_back succeeds, and the
    // later ids are not searched at all.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_otp_layout;
      LinearLayout llOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOtpLayout == null) {
        break missingId;
      }

      id = R.id.ll_phn_no_check;
      LinearLayout llPhnNoCheck = ViewBindings.findChildViewById(rootView, id);
      if (llPhnNoCheck == null) {
        break missingId;
      }

      id = R.id.mtv_country_code;
      MaterialTextView mtvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (mtvCountryCode == null) {
        break missingId;
      }

      id = R.id.mtv_phn_no;
      MaterialTextView mtvPhnNo = ViewBindings.findChildViewById(rootView, id);
      if (mtvPhnNo == null) {
        break missingId;
      }

      id = R.id.mtv_resend_otp;
      MaterialTextView mtvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (mtvResendOtp == null) {
        break missingId;
      }

      id = R.id.mtv_resend_otp_text;
      MaterialTextView mtvResendOtpText = ViewBindings.findChildViewById(rootView, id);
      if (mtvResendOtpText == null) {
        break missingId;
      }

      id = R.id.mtv_user_phn_no;
      MaterialTextView mtvUserPhnNo = ViewBindings.findChildViewById(rootView, id);
      if (mtvUserPhnNo == null) {
        break missingId;
      }

      id = R.id.mtv_verify;
      MaterialTextView mtvVerify = ViewBindings.findChildViewById(rootView, id);
      if (mtvVerify == null) {
        break missingId;
      }

      id = R.id.mvt_title;
      MaterialTextView mvtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvtTitle == null) {
        break missingId;
      }

      id = R.id.rl_phn_no;
      RelativeLayout rlPhnNo = ViewBindings.findChildViewById(rootView, id);
      if (rlPhnNo == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView sivLogo = ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      id = R.id.txt_pin_entry;
      // A view of another class under txt_pin_entry fails here with ClassCastException rather than
      // at the null check.
      OTPView txtPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (txtPinEntry == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a CoordinatorLayout, even when every
      // child id was found.
      return new ResetPaymentPinBinding((CoordinatorLayout) rootView, ivBack, llButtons, llLanguage,
          llOtpLayout, llPhnNoCheck, mtvCountryCode, mtvPhnNo, mtvResendOtp, mtvResendOtpText,
          mtvUserPhnNo, mtvVerify, mvtTitle, rlPhnNo, sivLogo, txtPinEntry, view);
    }
    // getResourceName yields the full package:id/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
