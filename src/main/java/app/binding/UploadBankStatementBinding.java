/*
 * Turns the activity_upload_bank_statement layout into a typed holder for a screen built from text
 * views, images, layout containers and an NDSpinner. inflate creates the tree and passes its root
 * to bind, and bind can also be called on a tree inflated elsewhere. bind resolves seventeen
 * required descendants by id in declaration order, and the first absent one ends binding with a
 * NullPointerException naming it. Fields are final and set once, so the holder keeps the views
 * found at bind time and never repeats the lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;
import com.zenraren.customer.app.utilsClasses.custom.NDSpinner;

public final class UploadBankStatementBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivBankStatement;

  public final ImageView ivDropBanks;

  public final LinearLayout llBankSelection;

  public final LinearLayout llMykadDetails;

  public final MaterialTextView mtvCancel;

  public final MaterialTextView mtvFileName;

  public final MaterialTextView mtvFileTypes;

  public final MaterialTextView mtvUploadNow;

  public final MaterialTextView mtvUploadText;

  public final MaterialTextView mvtSubTitle;

  public final MaterialTextView mvtTitle;

  public final RelativeLayout rlCaptureFrontIdCard;

  public final RelativeLayout rlToolbar;

  public final RelativeLayout rlUploadFile;

  public final ShapeableImageView sivLogo;

  public final NDSpinner spBanks;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private UploadBankStatementBinding(RelativeLayout rootView, ImageView ivBack,
      ImageView ivBankStatement, ImageView ivDropBanks,
      LinearLayout llBankSelection, LinearLayout llMykadDetails,
      MaterialTextView mtvCancel, MaterialTextView mtvFileName,
      MaterialTextView mtvFileTypes, MaterialTextView mtvUploadNow,
      MaterialTextView mtvUploadText, MaterialTextView mvtSubTitle,
      MaterialTextView mvtTitle, RelativeLayout rlCaptureFrontIdCard,
      RelativeLayout rlToolbar, RelativeLayout rlUploadFile,
      ShapeableImageView sivLogo, NDSpinner spBanks) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBankStatement = ivBankStatement;
    this.ivDropBanks = ivDropBanks;
    this.llBankSelection = llBankSelection;
    this.llMykadDetails = llMykadDetails;
    this.mtvCancel = mtvCancel;
    this.mtvFileName = mtvFileName;
    this.mtvFileTypes = mtvFileTypes;
    this.mtvUploadNow = mtvUploadNow;
    this.mtvUploadText = mtvUploadText;
    this.mvtSubTitle = mvtSubTitle;
    this.mvtTitle = mvtTitle;
    this.rlCaptureFrontIdCard = rlCaptureFrontIdCard;
    this.rlToolbar = rlToolbar;
    this.rlUploadFile = rlUploadFile;
    this.sivLogo = sivLogo;
    this.spBanks = spBanks;
  }

  @Override
  public RelativeLayout getRoot() {
    // Returns the root that was passed to bind, not a fresh lookup.
    return rootView;
  }

  public static UploadBankStatementBinding inflate(LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  public static UploadBankStatementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; parent still shapes the root's layout params,
    // and addView below does the attaching, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_upload_bank_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the tree the same way whether or not it was attached, because lookups start at
    // root rather than at parent.
    return bind(root);
  }

  public static UploadBankStatementBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it is the id of the missing view;
      // with ivBack through ivDropBanks present and ll_bank_selection absent, the error names
      // ll_bank_selection.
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

      id = R.id.iv_drop_banks;
      ImageView ivDropBanks = ViewBindings.findChildViewById(rootView, id);
      if (ivDropBanks == null) {
        break missingId;
      }

      id = R.id.ll_bank_selection;
      LinearLayout llBankSelection = ViewBindings.findChildViewById(rootView, id);
      if (llBankSelection == null) {
        break missingId;
      }

      id = R.id.ll_mykad_details;
      LinearLayout llMykadDetails = ViewBindings.findChildViewById(rootView, id);
      if (llMykadDetails == null) {
        break missingId;
      }

      id = R.id.mtv_cancel;
      MaterialTextView mtvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mtvCancel == null) {
        break missingId;
      }

      id = R.id.mtv_file_name;
      MaterialTextView mtvFileName = ViewBindings.findChildViewById(rootView, id);
      if (mtvFileName == null) {
        break missingId;
      }

      id = R.id.mtv_file_types;
      MaterialTextView mtvFileTypes = ViewBindings.findChildViewById(rootView, id);
      if (mtvFileTypes == null) {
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
      ShapeableImageView sivLogo = ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      id = R.id.sp_banks;
      // The generic lookup casts to the declared type, so a view with this id that is not an
      // NDSpinner throws ClassCastException instead of breaking out.
      NDSpinner spBanks = ViewBindings.findChildViewById(rootView, id);
      if (spBanks == null) {
        break missingId;
      }

      // Arguments are matched by position and seven are MaterialTextViews, so reordering them
      // would still compile but attach the wrong text view to each field; the rootView cast also
      // throws if the layout's root is not a RelativeLayout.
      return new UploadBankStatementBinding((RelativeLayout) rootView, ivBack, ivBankStatement,
          ivDropBanks, llBankSelection, llMykadDetails, mtvCancel, mtvFileName, mtvFileTypes,
          mtvUploadNow, mtvUploadText, mvtSubTitle, mvtTitle, rlCaptureFrontIdCard, rlToolbar,
          rlUploadFile, sivLogo, spBanks);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
