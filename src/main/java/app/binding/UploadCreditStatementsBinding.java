/*
 * Turns the activity_upload_credit_statements layout into a typed holder of thirteen required
 * views under a RelativeLayout root: two ImageViews, seven text views, three RelativeLayouts and a
 * ShapeableImageView. inflate creates the tree and hands its root to bind, which looks up each
 * view by id among the root's descendants, in declaration order. Binding is all or nothing: the
 * first missing id ends it with a NullPointerException, and only a complete set reaches the
 * private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

public final class UploadCreditStatementsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivBankStatement;

  public final MaterialTextView mtvFileName;

  public final MaterialTextView mtvGoBack;

  public final MaterialTextView mtvUploadLater;

  public final MaterialTextView mtvUploadNow;

  public final MaterialTextView mtvUploadText;

  public final MaterialTextView mvtSubTitle;

  public final MaterialTextView mvtTitle;

  public final RelativeLayout rlCaptureFrontIdCard;

  public final RelativeLayout rlToolbar;

  public final RelativeLayout rlUploadFile;

  public final ShapeableImageView sivLogo;

  /**
   * Reachable only from bind, so no instance exists with a null field.
   */
  private UploadCreditStatementsBinding(RelativeLayout rootView, ImageView ivBack,
      ImageView ivBankStatement, MaterialTextView mtvFileName,
      MaterialTextView mtvGoBack, MaterialTextView mtvUploadLater,
      MaterialTextView mtvUploadNow, MaterialTextView mtvUploadText,
      MaterialTextView mvtSubTitle, MaterialTextView mvtTitle,
      RelativeLayout rlCaptureFrontIdCard, RelativeLayout rlToolbar,
      RelativeLayout rlUploadFile, ShapeableImageView sivLogo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBankStatement = ivBankStatement;
    this.mtvFileName = mtvFileName;
    this.mtvGoBack = mtvGoBack;
    this.mtvUploadLater = mtvUploadLater;
    this.mtvUploadNow = mtvUploadNow;
    this.mtvUploadText = mtvUploadText;
    this.mvtSubTitle = mvtSubTitle;
    this.mvtTitle = mvtTitle;
    this.rlCaptureFrontIdCard = rlCaptureFrontIdCard;
    this.rlToolbar = rlToolbar;
    this.rlUploadFile = rlUploadFile;
    this.sivLogo = sivLogo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static UploadCreditStatementsBinding inflate(LayoutInflater inflater) {
    // Uses a null parent, which works only because attachToParent is false here.
    return inflate(inflater, null, false);
  }

  public static UploadCreditStatementsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the inflater never attaches
    // the view; addView below does that, and bind still searches from root.
    View root = inflater.inflate(R.layout.activity_upload_credit_statements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UploadCreditStatementsBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id tracks the lookup in progress; for example, if every view up to mtv_go_back is found
      // and mtv_upload_later is missing, the break leaves id set to R.id.mtv_upload_later.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bank_statement;
      ImageView ivBankStatement = ViewBindings.findChildViewById(rootView, id);
      if (ivBankStatement == null) {
        break missingId;
      }

      id = R.id.mtv_file_name;
      MaterialTextView mtvFileName = ViewBindings.findChildViewById(rootView, id);
      if (mtvFileName == null) {
        break missingId;
      }

      id = R.id.mtv_go_back;
      MaterialTextView mtvGoBack = ViewBindings.findChildViewById(rootView, id);
      if (mtvGoBack == null) {
        break missingId;
      }

      id = R.id.mtv_upload_later;
      MaterialTextView mtvUploadLater = ViewBindings.findChildViewById(rootView, id);
      if (mtvUploadLater == null) {
        break missingId;
      }

      id = R.id.mtv_upload_now;
      MaterialTextView mtvUploadNow = ViewBindings.findChildViewById(rootView, id);
      if (mtvUploadNow == null) {
        break missingId;
      }

      id = R.id.mtv_upload_text;
      MaterialTextView mtvUploadText = ViewBindings.findChildViewById(rootView, id);
      if (mtvUploadText == null) {
        break missingId;
      }

      id = R.id.mvt_sub_title;
      MaterialTextView mvtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvtSubTitle == null) {
        break missingId;
      }

      id = R.id.mvt_title;
      MaterialTextView mvtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvtTitle == null) {
        break missingId;
      }

      id = R.id.rl_capture_front_id_card;
      RelativeLayout rlCaptureFrontIdCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCaptureFrontIdCard == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rl_upload_file;
      RelativeLayout rlUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadFile == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      // The inferred generic type casts the result, so a view with this id that is not a
      // ShapeableImageView throws ClassCastException rather than breaking out.
      ShapeableImageView sivLogo = ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so swapping two MaterialTextViews still
      // compiles but binds each to the other's field; the rootView cast needs a RelativeLayout
      // root.
      return new UploadCreditStatementsBinding((RelativeLayout) rootView, ivBack, ivBankStatement,
          mtvFileName, mtvGoBack, mtvUploadLater, mtvUploadNow, mtvUploadText, mvtSubTitle,
          mvtTitle, rlCaptureFrontIdCard, rlToolbar, rlUploadFile, sivLogo);
    }
    // The labeled block ends only by return or break, so this line runs only when a view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one name appears even if several views are absent, since the first failure stops the
    // search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
