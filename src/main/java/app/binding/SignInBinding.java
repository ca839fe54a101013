/*
 * Gives typed references to the views of the activity_sign_in layout, including a nested binding
 * for an included loading section. The inflate overloads create the layout and pass its root to
 * bind, and bind can also be called directly on a view that is already inflated. bind looks up
 * twenty-five child views by id in a fixed order and builds the binding only when all of them are
 * present. The first missing id stops the lookups and is reported by name in a
 * NullPointerException. The root is cast to CoordinatorLayout, so it has to be one.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

public final class SignInBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final ImageView ivEmailCheck;

  @NonNull
  public final ImageView ivPasswordCheck;

  @NonNull
  public final LinearLayout llEmailCheck;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPasswordCheck;

  @NonNull
  public final LinearLayout llSignupForm;

  @NonNull
  public final MaterialTextView mtvEmail;

  @NonNull
  public final MaterialTextView mtvEmailError;

  @NonNull
  public final MaterialTextView mtvForgotPwd;

  @NonNull
  public final MaterialTextView mtvLanguage;

  @NonNull
  public final MaterialTextView mtvPassword;

  @NonNull
  public final MaterialTextView mtvPasswordError;

  @NonNull
  public final MaterialTextView mtvShowHidePassword;

  @NonNull
  public final MaterialTextView mtvSignIn;

  @NonNull
  public final MaterialTextView mtvSignUp;

  @NonNull
  public final MaterialTextView mtvTitle;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlEnableFingerPrintLogin;

  /**
   * Holds a LoadingBinding rather than a view. bind passes the found rl_loading view to
   * LoadingBinding.bind, so the loading section's own children are reached through this field.
   */
  @NonNull
  public final LoadingBinding rlLoading;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlSignIn;

  @NonNull
  public final ShapeableImageView sivLogo;

  @NonNull
  public final SwitchCompat switchOtp;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded. Parameter order
   * matches the order of the arguments in the constructor call in bind.
   */
  private SignInBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etPassword, @NonNull ImageView ivEmailCheck,
      @NonNull ImageView ivPasswordCheck, @NonNull LinearLayout llEmailCheck,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llPasswordCheck,
      @NonNull LinearLayout llSignupForm, @NonNull MaterialTextView mtvEmail,
      @NonNull MaterialTextView mtvEmailError, @NonNull MaterialTextView mtvForgotPwd,
      @NonNull MaterialTextView mtvLanguage, @NonNull MaterialTextView mtvPassword,
      @NonNull MaterialTextView mtvPasswordError, @NonNull MaterialTextView mtvShowHidePassword,
      @NonNull MaterialTextView mtvSignIn, @NonNull MaterialTextView mtvSignUp,
      @NonNull MaterialTextView mtvTitle, @NonNull RelativeLayout rlEmail,
      @NonNull RelativeLayout rlEnableFingerPrintLogin, @NonNull LoadingBinding rlLoading,
      @NonNull RelativeLayout rlPassword, @NonNull RelativeLayout rlSignIn,
      @NonNull ShapeableImageView sivLogo, @NonNull SwitchCompat switchOtp) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivEmailCheck = ivEmailCheck;
    this.ivPasswordCheck = ivPasswordCheck;
    this.llEmailCheck = llEmailCheck;
    this.llLanguage = llLanguage;
    this.llPasswordCheck = llPasswordCheck;
    this.llSignupForm = llSignupForm;
    this.mtvEmail = mtvEmail;
    this.mtvEmailError = mtvEmailError;
    this.mtvForgotPwd = mtvForgotPwd;
    this.mtvLanguage = mtvLanguage;
    this.mtvPassword = mtvPassword;
    this.mtvPasswordError = mtvPasswordError;
    this.mtvShowHidePassword = mtvShowHidePassword;
    this.mtvSignIn = mtvSignIn;
    this.mtvSignUp = mtvSignUp;
    this.mtvTitle = mtvTitle;
    this.rlEmail = rlEmail;
    this.rlEnableFingerPrintLogin = rlEnableFingerPrintLogin;
    this.rlLoading = rlLoading;
    this.rlPassword = rlPassword;
    this.rlSignIn = rlSignIn;
    this.sivLogo = sivLogo;
    this.switchOtp = switchOtp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and its layout params are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed here even when attachToParent is true, so the inflater can use parent for
    // layout params without adding the view. The explicit addView below then attaches it, and root
    // is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, so the same lookups serve both the inflate path
   * and callers that already hold the view.
   */
  @NonNull
  public static SignInBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Control reaches the code after this block only through a break, because the block ends with
    // a return. At that point id holds the value from the failed lookup, so the error names
    // exactly one view, the first missing in this order.
    missingId: {
      id = R.id.acet_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.acet_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_email_check;
      ImageView ivEmailCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailCheck == null) {
        break missingId;
      }

      id = R.id.iv_password_check;
      ImageView ivPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordCheck == null) {
        break missingId;
      }

      id = R.id.ll_email_check;
      LinearLayout llEmailCheck = ViewBindings.findChildViewById(rootView, id);
      if (llEmailCheck == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_password_check;
      LinearLayout llPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordCheck == null) {
        break missingId;
      }

      id = R.id.ll_signup_form;
      LinearLayout llSignupForm = ViewBindings.findChildViewById(rootView, id);
      if (llSignupForm == null) {
        break missingId;
      }

      id = R.id.mtv_email;
      MaterialTextView mtvEmail = ViewBindings.findChildViewById(rootView, id);
      if (mtvEmail == null) {
        break missingId;
      }

      id = R.id.mtv_email_error;
      MaterialTextView mtvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (mtvEmailError == null) {
        break missingId;
      }

      id = R.id.mtv_forgot_pwd;
      MaterialTextView mtvForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (mtvForgotPwd == null) {
        break missingId;
      }

      id = R.id.mtv_language;
      MaterialTextView mtvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (mtvLanguage == null) {
        break missingId;
      }

      id = R.id.mtv_password;
      MaterialTextView mtvPassword = ViewBindings.findChildViewById(rootView, id);
      if (mtvPassword == null) {
        break missingId;
      }

      id = R.id.mtv_password_error;
      MaterialTextView mtvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (mtvPasswordError == null) {
        break missingId;
      }

      id = R.id.mtv_show_hide_password;
      MaterialTextView mtvShowHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (mtvShowHidePassword == null) {
        break missingId;
      }

      id = R.id.mtv_sign_in;
      MaterialTextView mtvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (mtvSignIn == null) {
        break missingId;
      }

      id = R.id.mtv_sign_up;
      MaterialTextView mtvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (mtvSignUp == null) {
        break missingId;
      }

      // The field mtvTitle is bound from the id mvt_title, the same id the other binding uses for
      // its title.
      id = R.id.mvt_title;
      MaterialTextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_enable_finger_print_login;
      RelativeLayout rlEnableFingerPrintLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlEnableFingerPrintLogin == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      // Looked up as a plain View because it is handed to LoadingBinding.bind next instead of
      // being stored directly.
      View rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }
      // This runs only after the null check, so LoadingBinding.bind never receives null from this
      // path. id is reassigned right after, so a failure inside this call is not reported through
      // this method's missing-id message.
      LoadingBinding rlLoadingBinding = LoadingBinding.bind(rlLoading);

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_sign_in;
      RelativeLayout rlSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rlSignIn == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView sivLogo = ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      id = R.id.switch_otp;
      // Last lookup; once it succeeds, all twenty-five children are non-null and the constructor
      // can be called.
      SwitchCompat switchOtp = ViewBindings.findChildViewById(rootView, id);
      if (switchOtp == null) {
        break missingId;
      }

      // Many arguments share a type, for example the nine MaterialTextView ones, so a reordering
      // here would compile but wire fields to the wrong views. The cast throws ClassCastException
      // if the root is not a CoordinatorLayout.
      return new SignInBinding((CoordinatorLayout) rootView, etEmail, etPassword, ivEmailCheck,
          ivPasswordCheck, llEmailCheck, llLanguage, llPasswordCheck, llSignupForm, mtvEmail,
          mtvEmailError, mtvForgotPwd, mtvLanguage, mtvPassword, mtvPasswordError,
          mtvShowHidePassword, mtvSignIn, mtvSignUp, mtvTitle, rlEmail, rlEnableFingerPrintLogin,
          rlLoadingBinding, rlPassword, rlSignIn, sivLogo, switchOtp);
    }
    // Converts the numeric id into its resource name, so the message reads as the layout entry,
    // such as one ending in id/switch_otp, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
