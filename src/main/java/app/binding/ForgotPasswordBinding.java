/*
 * Wraps the view tree inflated from the activity_forgot_password layout in one object that holds a
 * final, typed reference to each of its 38 named child views and to the CoordinatorLayout root.
 * Callers either call inflate, which inflates the layout and hands its root to bind, or call bind
 * on a tree they already have. bind looks up every id in a fixed order and stops at the first one
 * that is absent. Only when all lookups succeed does it call the private constructor. After
 * construction the object keeps no other state, and getRoot returns the root so it can be set as
 * content or added to a hierarchy.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ForgotPasswordBinding implements ViewBinding {
  /**
   * Private and typed as CoordinatorLayout; callers reach it only through getRoot, whose covariant
   * return type keeps that type without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText acetConfirmPassword;

  @NonNull
  public final AppCompatEditText acetEmail;

  @NonNull
  public final AppCompatEditText acetNewPassword;

  @NonNull
  public final AppCompatEditText acetPhnNo;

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

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llNewPasswordCheck;

  @NonNull
  public final LinearLayout llPasswordFrame;

  @NonNull
  public final LinearLayout llPhnNoCheck;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSignupForm;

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
  public final MaterialTextView mtvPhnNo;

  @NonNull
  public final MaterialTextView mtvPhnNoError;

  @NonNull
  public final MaterialTextView mtvResetPassword;

  @NonNull
  public final MaterialTextView mtvShowHideConfirmPassword;

  @NonNull
  public final MaterialTextView mtvShowHideNewPassword;

  @NonNull
  public final MaterialTextView mtvSignIn;

  /**
   * Filled from the view whose id is mvt_sub_title, and mtvTitle from mvt_title, not from mtv_
   * ids. Renaming either id in the layout therefore means changing the matching lookup in bind as
   * well.
   */
  @NonNull
  public final MaterialTextView mtvSubTitle;

  @NonNull
  public final MaterialTextView mtvTitle;

  @NonNull
  public final RelativeLayout rlConfirmPassword;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlNewPassword;

  @NonNull
  public final RelativeLayout rlPhnNo;

  @NonNull
  public final ShapeableImageView sivLogo;

  /**
   * Private, so bind is the only way to obtain an instance. It takes the root and the 38 views in
   * the order bind passes them, so adding a view means adding a field, a parameter here and a
   * lookup in bind at matching positions.
   */
  private ForgotPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText acetConfirmPassword, @NonNull AppCompatEditText acetEmail,
      @NonNull AppCompatEditText acetNewPassword, @NonNull AppCompatEditText acetPhnNo,
      @NonNull ImageView ivConfirmPasswordCheck, @NonNull ImageView ivEmailCheck,
      @NonNull ImageView ivNewPasswordCheck, @NonNull ImageView ivPhnNoCheck,
      @NonNull LinearLayout llConfirmPasswordCheck, @NonNull LinearLayout llEmailCheck,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llNewPasswordCheck, @NonNull LinearLayout llPasswordFrame,
      @NonNull LinearLayout llPhnNoCheck, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llSignupForm, @NonNull MaterialTextView mtvConfirmPassword,
      @NonNull MaterialTextView mtvConfirmPasswordError, @NonNull MaterialTextView mtvCountryCode,
      @NonNull MaterialTextView mtvEmail, @NonNull MaterialTextView mtvEmailError,
      @NonNull MaterialTextView mtvLanguage, @NonNull MaterialTextView mtvNewPassword,
      @NonNull MaterialTextView mtvNewPasswordError, @NonNull MaterialTextView mtvPhnNo,
      @NonNull MaterialTextView mtvPhnNoError, @NonNull MaterialTextView mtvResetPassword,
      @NonNull MaterialTextView mtvShowHideConfirmPassword,
      @NonNull MaterialTextView mtvShowHideNewPassword, @NonNull MaterialTextView mtvSignIn,
      @NonNull MaterialTextView mtvSubTitle, @NonNull MaterialTextView mtvTitle,
      @NonNull RelativeLayout rlConfirmPassword, @NonNull RelativeLayout rlEmail,
      @NonNull RelativeLayout rlNewPassword, @NonNull RelativeLayout rlPhnNo,
      @NonNull ShapeableImageView sivLogo) {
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
    this.llLeft = llLeft;
    this.llNewPasswordCheck = llNewPasswordCheck;
    this.llPasswordFrame = llPasswordFrame;
    this.llPhnNoCheck = llPhnNoCheck;
    this.llRight = llRight;
    this.llSignupForm = llSignupForm;
    this.mtvConfirmPassword = mtvConfirmPassword;
    this.mtvConfirmPasswordError = mtvConfirmPasswordError;
    this.mtvCountryCode = mtvCountryCode;
    this.mtvEmail = mtvEmail;
    this.mtvEmailError = mtvEmailError;
    this.mtvLanguage = mtvLanguage;
    this.mtvNewPassword = mtvNewPassword;
    this.mtvNewPasswordError = mtvNewPasswordError;
    this.mtvPhnNo = mtvPhnNo;
    this.mtvPhnNoError = mtvPhnNoError;
    this.mtvResetPassword = mtvResetPassword;
    this.mtvShowHideConfirmPassword = mtvShowHideConfirmPassword;
    this.mtvShowHideNewPassword = mtvShowHideNewPassword;
    this.mtvSignIn = mtvSignIn;
    this.mtvSubTitle = mtvSubTitle;
    this.mtvTitle = mtvTitle;
    this.rlConfirmPassword = rlConfirmPassword;
    this.rlEmail = rlEmail;
    this.rlNewPassword = rlNewPassword;
    this.rlPhnNo = rlPhnNo;
    this.sivLogo = sivLogo;
  }

  /**
   * Returns the same view that was passed to bind, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent. A non-null parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a caller asking to attach must pass a non-null
      // parent. The root is added as the parent's last child before bind runs, so it stays
      // attached even if bind then throws.
      parent.addView(root);
    }
    // Inflated trees go through the same lookups as external ones, so a layout missing any
    // required id fails here instead of yielding a partial binding.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView and builds the binding only if all 38 are found.
   * findChildViewById returns a generic type that is cast on assignment to each typed local. A
   * view with the right id but the wrong class therefore fails with ClassCastException, not with
   * the missing-view error below.
   */
  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves this block, id
    // names the view that was not found. The return inside the block is the only path that skips
    // the throw below.
    missingId: {
      // Lookups run in this order, and the first null ends the rest. For example, if both
      // acet_email and ll_left were absent, the exception would name acet_email, and ll_left would
      // never be searched.
      id = R.id.acet_confirm_password;
      AppCompatEditText acetConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (acetConfirmPassword == null) {
        break missingId;
      }

      id = R.id.acet_email;
      AppCompatEditText acetEmail = ViewBindings.findChildViewById(rootView, id);
      if (acetEmail == null) {
        break missingId;
      }

      id = R.id.acet_new_password;
      AppCompatEditText acetNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (acetNewPassword == null) {
        break missingId;
      }

      id = R.id.acet_phn_no;
      AppCompatEditText acetPhnNo = ViewBindings.findChildViewById(rootView, id);
      if (acetPhnNo == null) {
        break missingId;
      }

      id = R.id.iv_confirm_password_check;
      ImageView ivConfirmPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPasswordCheck == null) {
        break missingId;
      }

      id = R.id.iv_email_check;
      ImageView ivEmailCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailCheck == null) {
        break missingId;
      }

      id = R.id.iv_new_password_check;
      ImageView ivNewPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPasswordCheck == null) {
        break missingId;
      }

      id = R.id.iv_phn_no_check;
      ImageView ivPhnNoCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPhnNoCheck == null) {
        break missingId;
      }

      id = R.id.ll_confirm_password_check;
      LinearLayout llConfirmPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmPasswordCheck == null) {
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

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_new_password_check;
      LinearLayout llNewPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (llNewPasswordCheck == null) {
        break missingId;
      }

      id = R.id.ll_password_frame;
      LinearLayout llPasswordFrame = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordFrame == null) {
        break missingId;
      }

      id = R.id.ll_phn_no_check;
      LinearLayout llPhnNoCheck = ViewBindings.findChildViewById(rootView, id);
      if (llPhnNoCheck == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_signup_form;
      LinearLayout llSignupForm = ViewBindings.findChildViewById(rootView, id);
      if (llSignupForm == null) {
        break missingId;
      }

      id = R.id.mtv_confirm_password;
      MaterialTextView mtvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (mtvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.mtv_confirm_password_error;
      MaterialTextView mtvConfirmPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (mtvConfirmPasswordError == null) {
        break missingId;
      }

      id = R.id.mtv_country_code;
      MaterialTextView mtvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (mtvCountryCode == null) {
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

      id = R.id.mtv_language;
      MaterialTextView mtvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (mtvLanguage == null) {
        break missingId;
      }

      id = R.id.mtv_new_password;
      MaterialTextView mtvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (mtvNewPassword == null) {
        break missingId;
      }

      id = R.id.mtv_new_password_error;
      MaterialTextView mtvNewPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (mtvNewPasswordError == null) {
        break missingId;
      }

      id = R.id.mtv_phn_no;
      MaterialTextView mtvPhnNo = ViewBindings.findChildViewById(rootView, id);
      if (mtvPhnNo == null) {
        break missingId;
      }

      id = R.id.mtv_phn_no_error;
      MaterialTextView mtvPhnNoError = ViewBindings.findChildViewById(rootView, id);
      if (mtvPhnNoError == null) {
        break missingId;
      }

      id = R.id.mtv_reset_password;
      MaterialTextView mtvResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (mtvResetPassword == null) {
        break missingId;
      }

      id = R.id.mtv_show_hide_confirm_password;
      MaterialTextView mtvShowHideConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (mtvShowHideConfirmPassword == null) {
        break missingId;
      }

      id = R.id.mtv_show_hide_new_password;
      MaterialTextView mtvShowHideNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (mtvShowHideNewPassword == null) {
        break missingId;
      }

      id = R.id.mtv_sign_in;
      MaterialTextView mtvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (mtvSignIn == null) {
        break missingId;
      }

      id = R.id.mvt_sub_title;
      MaterialTextView mtvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvSubTitle == null) {
        break missingId;
      }

      id = R.id.mvt_title;
      MaterialTextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      id = R.id.rl_confirm_password;
      RelativeLayout rlConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmPassword == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_new_password;
      RelativeLayout rlNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlNewPassword == null) {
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

      // The cast of rootView comes only after every lookup has succeeded. A root of another type
      // whose children are all present therefore throws ClassCastException here, not the
      // missing-view exception.
      return new ForgotPasswordBinding((CoordinatorLayout) rootView, acetConfirmPassword, acetEmail,
          acetNewPassword, acetPhnNo, ivConfirmPasswordCheck, ivEmailCheck, ivNewPasswordCheck,
          ivPhnNoCheck, llConfirmPasswordCheck, llEmailCheck, llLanguage, llLeft, llNewPasswordCheck,
          llPasswordFrame, llPhnNoCheck, llRight, llSignupForm, mtvConfirmPassword,
          mtvConfirmPasswordError, mtvCountryCode, mtvEmail, mtvEmailError, mtvLanguage,
          mtvNewPassword, mtvNewPasswordError, mtvPhnNo, mtvPhnNoError, mtvResetPassword,
          mtvShowHideConfirmPassword, mtvShowHideNewPassword, mtvSignIn, mtvSubTitle, mtvTitle,
          rlConfirmPassword, rlEmail, rlNewPassword, rlPhnNo, sivLogo);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing ll_left is
    // reported by a name ending in id/ll_left instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a caller that wants to handle a missing view must
    // catch that type; this path never returns a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
