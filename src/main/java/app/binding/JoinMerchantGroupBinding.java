/*
 * Holds typed references into the inflated join-merchant-group screen, whose root is a
 * RelativeLayout. The children are a toolbar and back icon, merchant logo frames, merchant name,
 * code and address texts, a join label and a capture container. inflate builds the layout and
 * forwards it to bind, which finds each child by ID in a fixed order. The instance is constructed
 * only if all thirteen children are present; otherwise bind throws a NullPointerException naming
 * the missing ID, so callers never receive a partly filled binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

/**
 * A view binding class for the layout file {@code R.layout.activity_join_merchant_group}.
 */
public final class JoinMerchantGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivMerchantLogo;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * Typed as a MaterialTextView, matching the type found under ll_merchant_details, so it takes
   * text rather than child views.
   */
  @NonNull
  public final MaterialTextView llMerchantDetails;

  @NonNull
  public final MaterialTextView mtvJoin;

  @NonNull
  public final MaterialTextView mtvMerchantAddress;

  @NonNull
  public final MaterialTextView mtvMerchantCode;

  @NonNull
  public final MaterialTextView mtvMerchantName;

  @NonNull
  public final MaterialTextView mvtTitle;

  /**
   * Three RelativeLayout containers found under rl_ IDs; they are separate from the root, which is
   * also a RelativeLayout but is never looked up by ID.
   */
  @NonNull
  public final RelativeLayout rlCaptureFrontIdCard;

  @NonNull
  public final RelativeLayout rlMerchantLogo;

  @NonNull
  public final RelativeLayout rlMerchantLogoFrame;

  /**
   * The binding only stores this Toolbar and does nothing to configure it, so any action-bar setup
   * is done by the code that uses the binding.
   */
  @NonNull
  public final Toolbar toolbar;

  private JoinMerchantGroupBinding(@NonNull RelativeLayout root, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivMerchantLogo, @NonNull LinearLayout llDetails,
      @NonNull MaterialTextView llMerchantDetails, @NonNull MaterialTextView mtvJoin,
      @NonNull MaterialTextView mtvMerchantAddress, @NonNull MaterialTextView mtvMerchantCode,
      @NonNull MaterialTextView mtvMerchantName, @NonNull MaterialTextView mvtTitle,
      @NonNull RelativeLayout rlCaptureFrontIdCard, @NonNull RelativeLayout rlMerchantLogo,
      @NonNull RelativeLayout rlMerchantLogoFrame, @NonNull Toolbar toolbar) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivMerchantLogo = ivMerchantLogo;
    this.llDetails = llDetails;
    this.llMerchantDetails = llMerchantDetails;
    this.mtvJoin = mtvJoin;
    this.mtvMerchantAddress = mtvMerchantAddress;
    this.mtvMerchantCode = mtvMerchantCode;
    this.mtvMerchantName = mtvMerchantName;
    this.mvtTitle = mvtTitle;
    this.rlCaptureFrontIdCard = rlCaptureFrontIdCard;
    this.rlMerchantLogo = rlMerchantLogo;
    this.rlMerchantLogoFrame = rlMerchantLogoFrame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static JoinMerchantGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching, which yields a detached root that can be
    // passed to setContentView or inserted later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinMerchantGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned View is the layout root; if the inflater
    // attached it, inflate would return parent instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_join_merchant_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinMerchantGroupBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block pattern: each failed lookup breaks out with id set to the missing view's
    // ID, and success returns from inside the block.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_merchant_logo;
      ShapeableImageView ivMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantLogo == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_merchant_details;
      // findChildViewById is generic, so the cast to MaterialTextView happens at this assignment;
      // a different view class under ll_merchant_details would throw ClassCastException here.
      MaterialTextView llMerchantDetails = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantDetails == null) {
        break missingId;
      }

      id = R.id.mtv_join;
      MaterialTextView mtvJoin = ViewBindings.findChildViewById(rootView, id);
      if (mtvJoin == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_address;
      MaterialTextView mtvMerchantAddress = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantAddress == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_code;
      MaterialTextView mtvMerchantCode = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantCode == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_name;
      MaterialTextView mtvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantName == null) {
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

      id = R.id.rl_merchant_logo;
      RelativeLayout rlMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlMerchantLogo == null) {
        break missingId;
      }

      id = R.id.rl_merchant_logo_frame;
      RelativeLayout rlMerchantLogoFrame = ViewBindings.findChildViewById(rootView, id);
      if (rlMerchantLogoFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast relies on the layout root being a RelativeLayout; any other root type throws
      // ClassCastException.
      return new JoinMerchantGroupBinding((RelativeLayout) rootView, ivBack, ivMerchantLogo,
          llDetails, llMerchantDetails, mtvJoin, mtvMerchantAddress, mtvMerchantCode,
          mtvMerchantName, mvtTitle, rlCaptureFrontIdCard, rlMerchantLogo, rlMerchantLogoFrame,
          toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; for example, if only
    // the toolbar lookup failed, the message ends in package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
