/*
 * Binds the payment PIN setup screen, whose root is a RelativeLayout. It holds two OTPView entry
 * rows, a NumberKeyboard, next and skip labels, title texts, a logo and containers. Either inflate
 * overload builds the layout and forwards it to bind, and bind may also be called on a view
 * inflated elsewhere. bind resolves eleven children in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find, so a returned binding always has every
 * field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davidmiguel.numberkeyboard.NumberKeyboard;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;
import com.zenraren.customer.app.utilsClasses.custom.OTPView;

/**
 * A view binding class for the layout file {@code R.layout.activity_setup_payment_pin}.
 */
public final class SetupPaymentPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout llPin;

  @NonNull
  public final LinearLayout llcLanguage;

  @NonNull
  public final MaterialTextView mtvNext;

  @NonNull
  public final MaterialTextView mtvSkip;

  @NonNull
  public final MaterialTextView mtvSubTitle;

  @NonNull
  public final MaterialTextView mvtTitle;

  /**
   * Keypad view from the numberkeyboard library; the binding only holds the reference, so any link
   * between this keypad and the OTP views is made outside this class.
   */
  @NonNull
  public final NumberKeyboard numberKeyboard;

  /**
   * Two separate OTPView instances, found under otp_confirm_view and otp_view respectively; each
   * is looked up by its own ID, so code reading entries must pick the right field.
   */
  @NonNull
  public final OTPView otpConfirmView;

  @NonNull
  public final OTPView otpView;

  @NonNull
  public final RelativeLayout rlPin;

  @NonNull
  public final ShapeableImageView sivLogo;

  private SetupPaymentPinBinding(@NonNull RelativeLayout root, @NonNull LinearLayout llPin,
      @NonNull LinearLayout llcLanguage, @NonNull MaterialTextView mtvNext,
      @NonNull MaterialTextView mtvSkip, @NonNull MaterialTextView mtvSubTitle,
      @NonNull MaterialTextView mvtTitle, @NonNull NumberKeyboard numberKeyboard,
      @NonNull OTPView otpConfirmView, @NonNull OTPView otpView, @NonNull RelativeLayout rlPin,
      @NonNull ShapeableImageView sivLogo) {
    this.root = root;
    this.llPin = llPin;
    this.llcLanguage = llcLanguage;
    this.mtvNext = mtvNext;
    this.mtvSkip = mtvSkip;
    this.mtvSubTitle = mtvSubTitle;
    this.mvtTitle = mvtTitle;
    this.numberKeyboard = numberKeyboard;
    this.otpConfirmView = otpConfirmView;
    this.otpView = otpView;
    this.rlPin = rlPin;
    this.sivLogo = sivLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SetupPaymentPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupPaymentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout params; attaching happens below so that bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_setup_payment_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupPaymentPinBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break out of this block with id naming the missing view; success returns from
    // inside the block.
    missingId: {
      id = R.id.ll_pin;
      LinearLayout llPin = ViewBindings.findChildViewById(rootView, id);
      if (llPin == null) {
        break missingId;
      }

      id = R.id.llc_language;
      LinearLayout llcLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llcLanguage == null) {
        break missingId;
      }

      id = R.id.mtv_next;
      MaterialTextView mtvNext = ViewBindings.findChildViewById(rootView, id);
      if (mtvNext == null) {
        break missingId;
      }

      id = R.id.mtv_skip;
      MaterialTextView mtvSkip = ViewBindings.findChildViewById(rootView, id);
      if (mtvSkip == null) {
        break missingId;
      }

      id = R.id.mtv_sub_title;
      MaterialTextView mtvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvSubTitle == null) {
        break missingId;
      }

      id = R.id.mvt_title;
      MaterialTextView mvtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvtTitle == null) {
        break missingId;
      }

      // Unlike the other IDs here, this one is camelCase, so the layout must keep the exact name
      // numberKeyboard for this lookup to succeed.
      id = R.id.numberKeyboard;
      NumberKeyboard numberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboard == null) {
        break missingId;
      }

      id = R.id.otp_confirm_view;
      OTPView otpConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (otpConfirmView == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OTPView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.rl_pin;
      RelativeLayout rlPin = ViewBindings.findChildViewById(rootView, id);
      if (rlPin == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView sivLogo = ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      return new SetupPaymentPinBinding((RelativeLayout) rootView, llPin, llcLanguage, mtvNext,
          mtvSkip, mtvSubTitle, mvtTitle, numberKeyboard, otpConfirmView, otpView, rlPin, sivLogo);
    }
    // Example: with every view present except otp_view, id holds R.id.otp_view at this point and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
