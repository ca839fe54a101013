/*
 * Binds the PIN confirmation layout to typed, final references: its RelativeLayout root and ten
 * descendant widgets, among them a NumberKeyboard and an OTPView. Both inflate methods end in
 * bind, and bind can also be called directly on a root that was inflated elsewhere. bind resolves
 * every child before constructing anything, so an instance exists only when the whole set was
 * found. A layout lacking any one of them produces an exception naming that id instead of a
 * partially filled object.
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

import com.davidmiguel.numberkeyboard.NumberKeyboard;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;
import com.zenraren.customer.app.utilsClasses.custom.OTPView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmPaymentPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPin;

  /**
   * Holds a MaterialTextView despite its ll-style prefix; bind fills it from the llc_language id.
   */
  @NonNull
  public final MaterialTextView llcLanguage;

  /**
   * Filled from the mtv_forgot_pin id, so searching the layout for the field name will not find
   * it.
   */
  @NonNull
  public final MaterialTextView forgotPinText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final NumberKeyboard keyboard;

  @NonNull
  public final OTPView otpView;

  @NonNull
  public final MaterialTextView pinTextDes;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final ShapeableImageView sivLogo;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument is
   * non-null; nothing is checked again here.
   */
  private ConfirmPaymentPinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llPin, @NonNull MaterialTextView llcLanguage,
      @NonNull MaterialTextView forgotPinText, @NonNull MaterialTextView titleText,
      @NonNull NumberKeyboard keyboard, @NonNull OTPView otpView,
      @NonNull MaterialTextView pinTextDes, @NonNull RelativeLayout rlToolbar,
      @NonNull ShapeableImageView sivLogo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llPin = llPin;
    this.llcLanguage = llcLanguage;
    this.forgotPinText = forgotPinText;
    this.titleText = titleText;
    this.keyboard = keyboard;
    this.otpView = otpView;
    this.pinTextDes = pinTextDes;
    this.rlToolbar = rlToolbar;
    this.sivLogo = sivLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmPaymentPinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPaymentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout
    // parameters for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_confirm_payment_pin, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a child is missing the root is already in parent when bind
    // throws.
    return bind(root);
  }

  @NonNull
  public static ConfirmPaymentPinBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks to the throw after this block. Because id is set before each
    // lookup, it still holds the id that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_pin;
      LinearLayout llPin = ViewBindings.findChildViewById(rootView, id);
      if (llPin == null) {
        break missingId;
      }

      id = R.id.llc_language;
      MaterialTextView llcLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llcLanguage == null) {
        break missingId;
      }

      id = R.id.mtv_forgot_pin;
      MaterialTextView forgotPinText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPinText == null) {
        break missingId;
      }

      id = R.id.mvt_title;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.numberKeyboard;
      NumberKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OTPView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.pin_text_des;
      MaterialTextView pinTextDes = ViewBindings.findChildViewById(rootView, id);
      if (pinTextDes == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView sivLogo = ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast needs the layout's root to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new ConfirmPaymentPinBinding((RelativeLayout) rootView, ivBack, llPin, llcLanguage,
          forgotPinText, titleText, keyboard, otpView, pinTextDes, rlToolbar, sivLogo);
    }
    // Example: with iv_back found and ll_pin absent, id still equals R.id.ll_pin, so the message
    // ends in the full name of that id, of the form package:id/ll_pin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
