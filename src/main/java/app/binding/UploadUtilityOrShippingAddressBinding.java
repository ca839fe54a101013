/*
 * Binds the activity_upload_utility_or_shipping_address layout, whose root is a RelativeLayout, to
 * thirteen typed public view fields covering a toolbar, file name and type texts, upload and
 * cancel texts, and several containers. Both inflate overloads inflate the layout and hand the
 * root to bind. bind checks each id in a fixed order and builds the instance only when all
 * thirteen were found; otherwise it throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

public final class UploadUtilityOrShippingAddressBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind's cast guarantees it is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed ImageView, so bind accepts ImageView or any subclass under R.id.iv_bank_statement and
   * throws ClassCastException for anything else.
   */
  @NonNull
  public final ImageView ivBankStatement;

  @NonNull
  public final MaterialTextView mtvCancel;

  @NonNull
  public final MaterialTextView mtvFileName;

  @NonNull
  public final MaterialTextView mtvFileTypes;

  @NonNull
  public final MaterialTextView mtvUploadNow;

  @NonNull
  public final MaterialTextView mtvUploadText;

  /**
   * Found by R.id.mvt_sub_title, and title by R.id.mvt_title, not by ids matching the field names.
   */
  @NonNull
  public final MaterialTextView subTitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final RelativeLayout rlCaptureFrontIdCard;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlUploadFile;

  @NonNull
  public final ShapeableImageView sivLogo;

  /**
   * Private so instances exist only after bind found every view. Several parameters share a type,
   * so reordering arguments here or in bind's call compiles but binds the wrong views.
   */
  private UploadUtilityOrShippingAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBankStatement,
      @NonNull MaterialTextView mtvCancel, @NonNull MaterialTextView mtvFileName,
      @NonNull MaterialTextView mtvFileTypes, @NonNull MaterialTextView mtvUploadNow,
      @NonNull MaterialTextView mtvUploadText, @NonNull MaterialTextView subTitle,
      @NonNull MaterialTextView title, @NonNull RelativeLayout rlCaptureFrontIdCard,
      @NonNull RelativeLayout rlToolbar, @NonNull RelativeLayout rlUploadFile,
      @NonNull ShapeableImageView sivLogo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBankStatement = ivBankStatement;
    this.mtvCancel = mtvCancel;
    this.mtvFileName = mtvFileName;
    this.mtvFileTypes = mtvFileTypes;
    this.mtvUploadNow = mtvUploadNow;
    this.mtvUploadText = mtvUploadText;
    this.subTitle = subTitle;
    this.title = title;
    this.rlCaptureFrontIdCard = rlCaptureFrontIdCard;
    this.rlToolbar = rlToolbar;
    this.rlUploadFile = rlUploadFile;
    this.sivLogo = sivLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadUtilityOrShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadUtilityOrShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; attaching happens
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_upload_utility_or_shipping_address, parent, false
);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadUtilityOrShippingAddressBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in the order listed, so only the first missing id is ever reported; a layout
    // lacking both mtv_cancel and siv_logo reports mtv_cancel.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the root's children and their subtrees, not the root itself. It
      // returns null for a root that is not a ViewGroup, making this first check fail with
      // iv_back.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bank_statement;
      ImageView ivBankStatement = ViewBindings.findChildViewById(rootView, id);
      if (ivBankStatement == null) {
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
      MaterialTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.mvt_title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Typed RelativeLayout, so a different container class under this id throws
      // ClassCastException here, not the missing-view exception.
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

      // Reached only after all thirteen lookups returned non-null; the root cast is checked last,
      // so a non-RelativeLayout root fails only when every child was found.
      return new UploadUtilityOrShippingAddressBinding((RelativeLayout) rootView, ivBack,
          ivBankStatement, mtvCancel, mtvFileName, mtvFileTypes, mtvUploadNow, mtvUploadText,
          subTitle, title, rlCaptureFrontIdCard, rlToolbar, rlUploadFile, sivLogo);
    }
    // id holds the first failed lookup, e.g. R.id.rl_upload_file when only that view is absent,
    // and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
