/*
 * Holds typed, final references to the views of the sign-up verification layout: a
 * CoordinatorLayout root and twenty-four descendants, mostly LinearLayouts and MaterialTextViews,
 * plus an OTPView, a ShapeableImageView and a plain View. inflate builds the tree and hands its
 * root to bind, and bind may be called on its own for an existing root. bind resolves all
 * twenty-four ids first and only then constructs the object. Either every field is set, or an
 * exception names the first id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Unlike the other bindings here, the root type is CoordinatorLayout, so getRoot and the cast in
 * bind both depend on the layout's outermost element being one.
 */
public final class VerifySignUpAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout emailCheckLayout;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout otpLayout;

  /**
   * Filled from ll_phn_no_check. The phone-related ids abbreviate to phn_no, while the fields
   * spell out phone.
   */
  @NonNull
  public final LinearLayout phoneCheckLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final MaterialTextView countryCodeText;

  @NonNull
  public final MaterialTextView emailText;

  @NonNull
  public final MaterialTextView phoneNumberText;

  /**
   * resendOtpText comes from mtv_resend_otp and resendOtpHintText from mtv_resend_otp_text. The
   * Hint in the second field's name has no counterpart in its id, so the two are easy to swap.
   */
  @NonNull
  public final MaterialTextView resendOtpText;

  @NonNull
  public final MaterialTextView resendOtpHintText;

  @NonNull
  public final MaterialTextView signInText;

  @NonNull
  public final MaterialTextView userEmailText;

  @NonNull
  public final MaterialTextView userPhoneText;

  @NonNull
  public final MaterialTextView verifyText;

  /**
   * Bound from mvt_title, the same id the PIN confirmation binding uses for its title, spelled mvt
   * rather than mtv.
   */
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final ShapeableImageView logoImage;

  /**
   * Typed as OTPView and filled from the txt_pin_entry id.
   */
  @NonNull
  public final OTPView pinEntry;

  /**
   * Declared only as View, so callers needing a specific widget type must cast it themselves.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the sole caller and passes the twenty-four children in the order they are
   * looked up, all already known to be non-null.
   */
  private VerifySignUpAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull LinearLayout emailCheckLayout,
      @NonNull LinearLayout formLayout, @NonNull LinearLayout languageLayout,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout otpLayout,
      @NonNull LinearLayout phoneCheckLayout, @NonNull LinearLayout rightLayout,
      @NonNull MaterialTextView countryCodeText, @NonNull MaterialTextView emailText,
      @NonNull MaterialTextView phoneNumberText, @NonNull MaterialTextView resendOtpText,
      @NonNull MaterialTextView resendOtpHintText, @NonNull MaterialTextView signInText,
      @NonNull MaterialTextView userEmailText, @NonNull MaterialTextView userPhoneText,
      @NonNull MaterialTextView verifyText, @NonNull MaterialTextView titleText,
      @NonNull RelativeLayout emailLayout, @NonNull RelativeLayout phoneLayout,
      @NonNull ShapeableImageView logoImage, @NonNull OTPView pinEntry, @NonNull View view) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.emailCheckLayout = emailCheckLayout;
    this.formLayout = formLayout;
    this.languageLayout = languageLayout;
    this.leftLayout = leftLayout;
    this.otpLayout = otpLayout;
    this.phoneCheckLayout = phoneCheckLayout;
    this.rightLayout = rightLayout;
    this.countryCodeText = countryCodeText;
    this.emailText = emailText;
    this.phoneNumberText = phoneNumberText;
    this.resendOtpText = resendOtpText;
    this.resendOtpHintText = resendOtpHintText;
    this.signInText = signInText;
    this.userEmailText = userEmailText;
    this.userPhoneText = userPhoneText;
    this.verifyText = verifyText;
    this.titleText = titleText;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.logoImage = logoImage;
    this.pinEntry = pinEntry;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifySignUpAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifySignUpAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. parent only supplies layout parameters, and attaching, if
    // requested, happens through addView next.
    View root = inflater.inflate(R.layout.activity_verify_sign_up_account, parent, false);
    // A null parent combined with a true attachToParent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, the root has already been added to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static VerifySignUpAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id set to the id whose lookup returned null. The lookups search only the
    // root's descendants, and a root that is not a ViewGroup makes the first lookup fail.
    missingId: {
      id = R.id.ll_buttons;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.ll_email_check;
      LinearLayout emailCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailCheckLayout == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.ll_otp_layout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.ll_phn_no_check;
      LinearLayout phoneCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneCheckLayout == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.mtv_country_code;
      MaterialTextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.id.mtv_email;
      MaterialTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.mtv_phn_no;
      MaterialTextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.mtv_resend_otp;
      MaterialTextView resendOtpText = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpText == null) {
        break missingId;
      }

      id = R.id.mtv_resend_otp_text;
      MaterialTextView resendOtpHintText = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpHintText == null) {
        break missingId;
      }

      id = R.id.mtv_sign_in;
      MaterialTextView signInText = ViewBindings.findChildViewById(rootView, id);
      if (signInText == null) {
        break missingId;
      }

      id = R.id.mtv_user_email;
      MaterialTextView userEmailText = ViewBindings.findChildViewById(rootView, id);
      if (userEmailText == null) {
        break missingId;
      }

      id = R.id.mtv_user_phn_no;
      MaterialTextView userPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneText == null) {
        break missingId;
      }

      id = R.id.mtv_verify;
      MaterialTextView verifyText = ViewBindings.findChildViewById(rootView, id);
      if (verifyText == null) {
        break missingId;
      }

      id = R.id.mvt_title;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.rl_phn_no;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.txt_pin_entry;
      OTPView pinEntry = ViewBindings.findChildViewById(rootView, id);
      if (pinEntry == null) {
        break missingId;
      }

      // The typed lookups above throw ClassCastException when the found view has another class;
      // this one accepts any view, so only a missing id fails it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. A root that is not a CoordinatorLayout
      // throws ClassCastException at this cast.
      return new VerifySignUpAccountBinding((CoordinatorLayout) rootView, buttonsLayout,
          emailCheckLayout, formLayout, languageLayout, leftLayout, otpLayout, phoneCheckLayout,
          rightLayout, countryCodeText, emailText, phoneNumberText, resendOtpText, resendOtpHintText,
          signInText, userEmailText, userPhoneText, verifyText, titleText, emailLayout, phoneLayout,
          logoImage, pinEntry, view);
    }
    // Example: if ll_buttons is found but ll_email_check is not, id holds R.id.ll_email_check and
    // none of the later ids are looked up; the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
