/*
 * Inflates the activity_enter_login_otp layout and puts its required child views into public final
 * fields, with the NestedScrollView root reachable through getRoot. Both inflate overloads end in
 * bind. bind looks up every child by id and then calls the private constructor, so it can also
 * wrap a view that was inflated elsewhere. A binding holds no mutable state, and each call builds
 * a new instance. When a required child cannot be found, bind throws rather than return a partial
 * binding, so every field of a returned instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;
import com.zenraren.customer.app.utilsClasses.custom.OTPView;

public final class ActivityEnterLoginOtpBinding implements ViewBinding {
/**
 * Private and typed as NestedScrollView; callers reach it only through getRoot, and the cast in
 * bind fixes its type.
 */
@NonNull
private final NestedScrollView rootView;

@NonNull
public final Guideline guidelineLeft;

@NonNull
public final Guideline guidelineMainTitle;

@NonNull
public final Guideline guidelineRight;

@NonNull
public final Guideline guidelineShapes;

@NonNull
public final Guideline guidelineSubmitButton;

/**
 * The ids mix snake_case (ll_buttons) with camelCase (guidelineLeft, llLeftShape). The field name
 * does not drive the lookup, so renaming a field leaves its id in bind unchanged.
 */
@NonNull
public final LinearLayout llButtons;

@NonNull
public final LinearLayout llLanguage;

@NonNull
public final LinearLayout llLeftShape;

@NonNull
public final LinearLayout llOtpLayout;

@NonNull
public final LinearLayout llRightShape;

@NonNull
public final MaterialTextView mtvLanguage;

@NonNull
public final MaterialTextView mtvResendOtp;

@NonNull
public final MaterialTextView mtvResendOtpText;

@NonNull
public final MaterialTextView mtvVerify;

@NonNull
public final MaterialTextView mvtTitle;

/**
 * Holds the OTPView found under id txt_pin_entry. The field name and the id differ, so match them
 * through bind when editing the layout.
 */
@NonNull
public final OTPView pinEntry;

/**
 * Private, so instances come only from bind after every lookup has succeeded. The arguments are
 * positional and several share a type (five Guidelines, five MaterialTextViews), so a swapped pair
 * in the call from bind would still compile and bind the wrong views.
 */
private ActivityEnterLoginOtpBinding(@NonNull NestedScrollView rootView,
    @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineMainTitle,
    @NonNull Guideline guidelineRight, @NonNull Guideline guidelineShapes,
    @NonNull Guideline guidelineSubmitButton, @NonNull LinearLayout llButtons,
    @NonNull LinearLayout llLanguage, @NonNull LinearLayout llLeftShape,
    @NonNull LinearLayout llOtpLayout, @NonNull LinearLayout llRightShape,
    @NonNull MaterialTextView mtvLanguage, @NonNull MaterialTextView mtvResendOtp,
    @NonNull MaterialTextView mtvResendOtpText, @NonNull MaterialTextView mtvVerify,
    @NonNull MaterialTextView mvtTitle, @NonNull OTPView pinEntry) {
  this.rootView = rootView;
  this.guidelineLeft = guidelineLeft;
  this.guidelineMainTitle = guidelineMainTitle;
  this.guidelineRight = guidelineRight;
  this.guidelineShapes = guidelineShapes;
  this.guidelineSubmitButton = guidelineSubmitButton;
  this.llButtons = llButtons;
  this.llLanguage = llLanguage;
  this.llLeftShape = llLeftShape;
  this.llOtpLayout = llOtpLayout;
  this.llRightShape = llRightShape;
  this.mtvLanguage = mtvLanguage;
  this.mtvResendOtp = mtvResendOtp;
  this.mtvResendOtpText = mtvResendOtpText;
  this.mtvVerify = mtvVerify;
  this.mvtTitle = mvtTitle;
  this.pinEntry = pinEntry;
}

@Override
@NonNull
public NestedScrollView getRoot() {
  return rootView;
}

@NonNull
public static ActivityEnterLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes no parent, so the inflated root gets no layout params from a container and is not
  // attached anywhere.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityEnterLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Always inflates with attachToRoot false, so the call returns the layout's own root, which bind
  // needs. Here parent only supplies layout params, and attaching is done separately below.
  View root = inflater.inflate(R.layout.activity_enter_login_otp, parent, false);
  if (attachToParent) {
    // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
    // NullPointerException before bind runs.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityEnterLoginOtpBinding bind(@NonNull View rootView) {
  // Each required child is looked up in turn; the first missing one leaves the block with its id.
  int id;
  missingId: {
    id = R.id.guidelineLeft;
    // findChildViewById is generic, so its result is cast to the declared type on assignment. A
    // view of another class under this id throws ClassCastException here instead of reaching the
    // null check.
    Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
    if (guidelineLeft == null) {
      break missingId;
    }

    id = R.id.guidelineMainTitle;
    Guideline guidelineMainTitle = ViewBindings.findChildViewById(rootView, id);
    if (guidelineMainTitle == null) {
      break missingId;
    }

    id = R.id.guidelineRight;
    Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
    if (guidelineRight == null) {
      break missingId;
    }

    id = R.id.guidelineShapes;
    Guideline guidelineShapes = ViewBindings.findChildViewById(rootView, id);
    if (guidelineShapes == null) {
      break missingId;
    }

    id = R.id.guidelineSubmitButton;
    Guideline guidelineSubmitButton = ViewBindings.findChildViewById(rootView, id);
    if (guidelineSubmitButton == null) {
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

    id = R.id.llLeftShape;
    LinearLayout llLeftShape = ViewBindings.findChildViewById(rootView, id);
    if (llLeftShape == null) {
      break missingId;
    }

    id = R.id.ll_otp_layout;
    LinearLayout llOtpLayout = ViewBindings.findChildViewById(rootView, id);
    if (llOtpLayout == null) {
      break missingId;
    }

    id = R.id.llRightShape;
    LinearLayout llRightShape = ViewBindings.findChildViewById(rootView, id);
    if (llRightShape == null) {
      break missingId;
    }

    id = R.id.mtv_language;
    MaterialTextView mtvLanguage = ViewBindings.findChildViewById(rootView, id);
    if (mtvLanguage == null) {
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

    id = R.id.txt_pin_entry;
    OTPView pinEntry = ViewBindings.findChildViewById(rootView, id);
    if (pinEntry == null) {
      break missingId;
    }

    // Reached only when every lookup returned non-null. The cast requires rootView itself to be a
    // NestedScrollView and otherwise throws ClassCastException.
    return new ActivityEnterLoginOtpBinding((NestedScrollView) rootView, guidelineLeft,
        guidelineMainTitle, guidelineRight, guidelineShapes, guidelineSubmitButton, llButtons,
        llLanguage, llLeftShape, llOtpLayout, llRightShape, mtvLanguage, mtvResendOtp,
        mtvResendOtpText, mtvVerify, mvtTitle, pinEntry);
  }
  // Example: if both guidelineLeft and txt_pin_entry are absent, id still holds R.id.guidelineLeft
  // from the first break. The message then names only that view, in the resource's package:id/name
  // form.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
