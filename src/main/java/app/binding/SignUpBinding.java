/*
 * Turns the activity_sign_up layout into an object that holds a typed reference to each child view
 * that the sign-up screen code needs. The inflate methods build the view tree and pass its root to
 * bind. bind looks up each required id under that root, one at a time, and stops at the first one
 * it cannot find. If every lookup succeeds, the private constructor stores the root and each found
 * view in final fields, so callers reach views through fields instead of repeated id searches. A
 * single missing id makes bind throw, naming that id, so a half-filled binding is never returned.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable holders: every field is final, is set once in the constructor and is
 * marked non-null, because bind only constructs an instance after every lookup has returned a
 * view.
 */
public final class SignUpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * CoordinatorLayout; bind casts the view it receives to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The four AppCompatEditText fields are the editable inputs: confirm password, email, new
   * password and acetPhnNo. Each is filled from the id whose name matches the field in snake case.
   */
  @NonNull
  public final AppCompatEditText acetConfirmPassword;

  @NonNull
  public final AppCompatEditText acetEmail;

  @NonNull
  public final AppCompatEditText acetNewPassword;

  @NonNull
  public final AppCompatEditText acetPhnNo;

  /**
   * The ImageView and LinearLayout fields ending in Check come in pairs by input (confirm
   * password, email, new password, phone number), so each input has one of each.
   */
  @NonNull
  public final ImageView ivConfirmPasswordCheck;

  @NonNull
  public final ImageView ivEmailCheck;

  @NonNull
  public final ImageView ivNewPasswordCheck;

  @NonNull
  public final ImageView ivPhnNoCheck;

  @NonNull
  public final LinearLayout llConfirmPasswordCheck;

  @NonNull
  public final LinearLayout llEmailCheck;

  /**
   * llLanguage and mtvLanguage are the only bound views outside the per-input groups and the
   * closing checkboxes, apart from the title, logo, next and sign-in views.
   */
  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llNewPasswordCheck;

  @NonNull
  public final LinearLayout llPhnNoCheck;

  @NonNull
  public final LinearLayout llSignupForm;

  /**
   * The two MaterialCheckBox fields sit beside tvPolicyText and tvTermsText, which are bound
   * separately from the checkboxes, so the checkbox and its label can be handled independently.
   */
  @NonNull
  public final MaterialCheckBox mcbPrivacyPolicy;

  @NonNull
  public final MaterialCheckBox mcbTermsAndConditions;

  /**
   * Each input has a MaterialTextView label and a matching Error text view, bound as separate
   * fields so a caller can change the error text without touching the label.
   */
  @NonNull
  public final MaterialTextView mtvConfirmPassword;

  @NonNull
  public final MaterialTextView mtvConfirmPasswordError;

  @NonNull
  public final MaterialTextView mtvCountryCode;

  @NonNull
  public final MaterialTextView mtvEmail;

  @NonNull
  public final MaterialTextView mtvEmailError;

  @NonNull
  public final MaterialTextView mtvLanguage;

  @NonNull
  public final MaterialTextView mtvNewPassword;

  @NonNull
  public final MaterialTextView mtvNewPasswordError;

  @NonNull
  public final MaterialTextView mtvNext;

  @NonNull
  public final MaterialTextView mtvPhnNo;

  @NonNull
  public final MaterialTextView mtvPhnNoError;

  /**
   * The show/hide views exist only for the two password inputs, new and confirm, and not for email
   * or phone.
   */
  @NonNull
  public final MaterialTextView mtvShowHideConfirmPassword;

  @NonNull
  public final MaterialTextView mtvShowHideNewPassword;

  @NonNull
  public final MaterialTextView mtvSignIn;

  /**
   * The field name mvtTitle matches its id mvt_title, so renaming either one means changing both
   * the layout id and this binding.
   */
  @NonNull
  public final MaterialTextView mvtTitle;

  /**
   * The RelativeLayout fields are the containers for the four inputs, one per input, in the same
   * four-way grouping as the Check and Error views.
   */
  @NonNull
  public final RelativeLayout rlConfirmPassword;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlNewPassword;

  @NonNull
  public final RelativeLayout rlPhnNo;

  /**
   * sivLogo is the only ShapeableImageView in the binding.
   */
  @NonNull
  public final ShapeableImageView sivLogo;

  @NonNull
  public final MaterialTextView tvPolicyText;

  @NonNull
  public final MaterialTextView tvTermsText;

  /**
   * Private so that instances come only from bind, which guarantees that every argument was found
   * and non-null before this runs.
   */
  private SignUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText acetConfirmPassword, @NonNull AppCompatEditText acetEmail,
      @NonNull AppCompatEditText acetNewPassword, @NonNull AppCompatEditText acetPhnNo,
      @NonNull ImageView ivConfirmPasswordCheck, @NonNull ImageView ivEmailCheck,
      @NonNull ImageView ivNewPasswordCheck, @NonNull ImageView ivPhnNoCheck,
      @NonNull LinearLayout llConfirmPasswordCheck, @NonNull LinearLayout llEmailCheck,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llNewPasswordCheck,
      @NonNull LinearLayout llPhnNoCheck, @NonNull LinearLayout llSignupForm,
      @NonNull MaterialCheckBox mcbPrivacyPolicy, @NonNull MaterialCheckBox mcbTermsAndConditions,
      @NonNull MaterialTextView mtvConfirmPassword,
      @NonNull MaterialTextView mtvConfirmPasswordError, @NonNull MaterialTextView mtvCountryCode,
      @NonNull MaterialTextView mtvEmail, @NonNull MaterialTextView mtvEmailError,
      @NonNull MaterialTextView mtvLanguage, @NonNull MaterialTextView mtvNewPassword,
      @NonNull MaterialTextView mtvNewPasswordError, @NonNull MaterialTextView mtvNext,
      @NonNull MaterialTextView mtvPhnNo, @NonNull MaterialTextView mtvPhnNoError,
      @NonNull MaterialTextView mtvShowHideConfirmPassword,
      @NonNull MaterialTextView mtvShowHideNewPassword, @NonNull MaterialTextView mtvSignIn,
      @NonNull MaterialTextView mvtTitle, @NonNull RelativeLayout rlConfirmPassword,
      @NonNull RelativeLayout rlEmail, @NonNull RelativeLayout rlNewPassword,
      @NonNull RelativeLayout rlPhnNo, @NonNull ShapeableImageView sivLogo,
      @NonNull MaterialTextView tvPolicyText, @NonNull MaterialTextView tvTermsText) {
    // Plain field assignments with no checks; the non-null contract rests entirely on bind having
    // already rejected missing views.
    this.rootView = rootView;
    this.acetConfirmPassword = acetConfirmPassword;
    this.acetEmail = acetEmail;
    this.acetNewPassword = acetNewPassword;
    this.acetPhnNo = acetPhnNo;
    this.ivConfirmPasswordCheck = ivConfirmPasswordCheck;
    this.ivEmailCheck = ivEmailCheck;
    this.ivNewPasswordCheck = ivNewPasswordCheck;
    this.ivPhnNoCheck = ivPhnNoCheck;
    this.llConfirmPasswordCheck = llConfirmPasswordCheck;
    this.llEmailCheck = llEmailCheck;
    this.llLanguage = llLanguage;
    this.llNewPasswordCheck = llNewPasswordCheck;
    this.llPhnNoCheck = llPhnNoCheck;
    this.llSignupForm = llSignupForm;
    this.mcbPrivacyPolicy = mcbPrivacyPolicy;
    this.mcbTermsAndConditions = mcbTermsAndConditions;
    this.mtvConfirmPassword = mtvConfirmPassword;
    this.mtvConfirmPasswordError = mtvConfirmPasswordError;
    this.mtvCountryCode = mtvCountryCode;
    this.mtvEmail = mtvEmail;
    this.mtvEmailError = mtvEmailError;
    this.mtvLanguage = mtvLanguage;
    this.mtvNewPassword = mtvNewPassword;
    this.mtvNewPasswordError = mtvNewPasswordError;
    this.mtvNext = mtvNext;
    this.mtvPhnNo = mtvPhnNo;
    this.mtvPhnNoError = mtvPhnNoError;
    this.mtvShowHideConfirmPassword = mtvShowHideConfirmPassword;
    this.mtvShowHideNewPassword = mtvShowHideNewPassword;
    this.mtvSignIn = mtvSignIn;
    this.mvtTitle = mvtTitle;
    this.rlConfirmPassword = rlConfirmPassword;
    this.rlEmail = rlEmail;
    this.rlNewPassword = rlNewPassword;
    this.rlPhnNo = rlPhnNo;
    this.sivLogo = sivLogo;
    this.tvPolicyText = tvPolicyText;
    this.tvTermsText = tvTermsText;
  }

  /**
   * Returns the CoordinatorLayout that bind received, which is the view to hand to setContentView
   * or to return from a fragment.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root's layout
   * params are not resolved against any container.
   */
  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and then binds. When attachToParent is true, the root is added to parent with
   * addView, so a parent has to be supplied in that case.
   */
  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets the root's layout
    // attributes be resolved against it, and the explicit addView below does the attaching, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view surfaces here as the NullPointerException thrown by bind, after
    // the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Runs the lookups in the order shown, which is alphabetical by id name, and returns only once
   * all of them have succeeded. On the first missing view it falls through to the error path. A
   * view that exists but has a different class than the one cast to throws ClassCastException at
   * that cast instead.
   */
  @NonNull
  public static SignUpBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails and the block exits, it still
    // names the view that was not found, which the error message after the block relies on.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // error path with a single break, with no flag and no nesting.
    missingId: {
      id = R.id.acet_confirm_password;
      // ViewBindings.findChildViewById searches under rootView for the id and returns null when
      // nothing matches; the null check below turns that into a jump to the error path.
      AppCompatEditText acetConfirmPassword = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (acetConfirmPassword == null) {
        // Breaking here skips every later lookup. If both iv_email_check and mtv_next were
        // missing, id would still hold R.id.iv_email_check, and only that name would be reported.
        break missingId;
      }

      id = R.id.acet_email;
      AppCompatEditText acetEmail = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (acetEmail == null) {
        break missingId;
      }

      id = R.id.acet_new_password;
      AppCompatEditText acetNewPassword = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (acetNewPassword == null) {
        break missingId;
      }

      id = R.id.acet_phn_no;
      AppCompatEditText acetPhnNo = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (acetPhnNo == null) {
        break missingId;
      }

      id = R.id.iv_confirm_password_check;
      ImageView ivConfirmPasswordCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPasswordCheck == null) {
        break missingId;
      }

      id = R.id.iv_email_check;
      ImageView ivEmailCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmailCheck == null) {
        break missingId;
      }

      id = R.id.iv_new_password_check;
      ImageView ivNewPasswordCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewPasswordCheck == null) {
        break missingId;
      }

      id = R.id.iv_phn_no_check;
      ImageView ivPhnNoCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhnNoCheck == null) {
        break missingId;
      }

      id = R.id.ll_confirm_password_check;
      LinearLayout llConfirmPasswordCheck = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llConfirmPasswordCheck == null) {
        break missingId;
      }

      id = R.id.ll_email_check;
      LinearLayout llEmailCheck = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmailCheck == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_new_password_check;
      LinearLayout llNewPasswordCheck = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNewPasswordCheck == null) {
        break missingId;
      }

      id = R.id.ll_phn_no_check;
      LinearLayout llPhnNoCheck = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhnNoCheck == null) {
        break missingId;
      }

      // llSignupForm is looked up like the rest. Because it is checked before the mcb, mtv, rl,
      // siv and tv views, a missing form container is reported ahead of any of those.
      id = R.id.ll_signup_form;
      LinearLayout llSignupForm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSignupForm == null) {
        break missingId;
      }

      id = R.id.mcb_privacy_policy;
      MaterialCheckBox mcbPrivacyPolicy = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (mcbPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.mcb_terms_and_conditions;
      MaterialCheckBox mcbTermsAndConditions = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (mcbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.mtv_confirm_password;
      MaterialTextView mtvConfirmPassword = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.mtv_confirm_password_error;
      MaterialTextView mtvConfirmPasswordError = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvConfirmPasswordError == null) {
        break missingId;
      }

      id = R.id.mtv_country_code;
      MaterialTextView mtvCountryCode = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvCountryCode == null) {
        break missingId;
      }

      id = R.id.mtv_email;
      MaterialTextView mtvEmail = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvEmail == null) {
        break missingId;
      }

      id = R.id.mtv_email_error;
      MaterialTextView mtvEmailError = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvEmailError == null) {
        break missingId;
      }

      id = R.id.mtv_language;
      MaterialTextView mtvLanguage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvLanguage == null) {
        break missingId;
      }

      id = R.id.mtv_new_password;
      MaterialTextView mtvNewPassword = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvNewPassword == null) {
        break missingId;
      }

      id = R.id.mtv_new_password_error;
      MaterialTextView mtvNewPasswordError = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvNewPasswordError == null) {
        break missingId;
      }

      id = R.id.mtv_next;
      MaterialTextView mtvNext = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvNext == null) {
        break missingId;
      }

      id = R.id.mtv_phn_no;
      MaterialTextView mtvPhnNo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvPhnNo == null) {
        break missingId;
      }

      id = R.id.mtv_phn_no_error;
      MaterialTextView mtvPhnNoError = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvPhnNoError == null) {
        break missingId;
      }

      id = R.id.mtv_show_hide_confirm_password;
      MaterialTextView mtvShowHideConfirmPassword = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvShowHideConfirmPassword == null) {
        break missingId;
      }

      id = R.id.mtv_show_hide_new_password;
      MaterialTextView mtvShowHideNewPassword = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvShowHideNewPassword == null) {
        break missingId;
      }

      id = R.id.mtv_sign_in;
      MaterialTextView mtvSignIn = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvSignIn == null) {
        break missingId;
      }

      // Lookups follow id names, so mvt_title comes after every mtv_ id and before
      // rl_confirm_password.
      id = R.id.mvt_title;
      MaterialTextView mvtTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mvtTitle == null) {
        break missingId;
      }

      id = R.id.rl_confirm_password;
      RelativeLayout rlConfirmPassword = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmPassword == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_new_password;
      RelativeLayout rlNewPassword = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNewPassword == null) {
        break missingId;
      }

      id = R.id.rl_phn_no;
      RelativeLayout rlPhnNo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPhnNo == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView sivLogo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      id = R.id.tv_policy_text;
      MaterialTextView tvPolicyText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyText == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the line after this check means every required view
      // was found.
      id = R.id.tv_terms_text;
      MaterialTextView tvTermsText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsText == null) {
        break missingId;
      }

      // rootView is cast without a check. A layout whose root is not a CoordinatorLayout throws
      // ClassCastException here, after all child lookups have passed.
      return new SignUpBinding((CoordinatorLayout) rootView, acetConfirmPassword, acetEmail,
          acetNewPassword, acetPhnNo, ivConfirmPasswordCheck, ivEmailCheck, ivNewPasswordCheck,
          ivPhnNoCheck, llConfirmPasswordCheck, llEmailCheck, llLanguage, llNewPasswordCheck,
          llPhnNoCheck, llSignupForm, mcbPrivacyPolicy, mcbTermsAndConditions, mtvConfirmPassword,
          mtvConfirmPasswordError, mtvCountryCode, mtvEmail, mtvEmailError, mtvLanguage,
          mtvNewPassword, mtvNewPasswordError, mtvNext, mtvPhnNo, mtvPhnNoError,
          mtvShowHideConfirmPassword, mtvShowHideNewPassword, mtvSignIn, mvtTitle,
          rlConfirmPassword, rlEmail, rlNewPassword, rlPhnNo, sivLogo, tvPolicyText, tvTermsText);
    }
    // Only reached through a break, with id holding the failed lookup. getResourceName returns the
    // full name in package:type/entry form, so a missing tv_terms_text yields a name ending in
    // id/tv_terms_text.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, matching the @NonNull return
    // type; callers get a message that names the view rather than a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
