/*
 * Gives typed access to the thirteen required views of the merchant-unjoin layout, mostly
 * MaterialTextViews plus image, layout and toolbar views under a RelativeLayout root. Both inflate
 * overloads pass the new tree to bind, which resolves ids one by one and returns an instance only
 * when all are present. Otherwise it throws a NullPointerException naming the first absent id.
 * Callers then use the public fields for content and getRoot for display.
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

public final class UnjoinMerchantPlusBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with a RelativeLayout return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivMerchantLogo;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final MaterialTextView llMerchantDetails;

  @NonNull
  public final MaterialTextView mtvMerchantAddress;

  @NonNull
  public final MaterialTextView mtvMerchantCode;

  @NonNull
  public final MaterialTextView mtvMerchantName;

  @NonNull
  public final MaterialTextView mtvTitle;

  @NonNull
  public final MaterialTextView mtvUnjoin;

  @NonNull
  public final RelativeLayout rlCaptureFrontIdCard;

  @NonNull
  public final RelativeLayout rlMerchantLogo;

  @NonNull
  public final RelativeLayout rlMerchantLogoFrame;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all thirteen views already checked non-null.
   */
  private UnjoinMerchantPlusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivMerchantLogo, @NonNull LinearLayout llDetails,
      @NonNull MaterialTextView llMerchantDetails, @NonNull MaterialTextView mtvMerchantAddress,
      @NonNull MaterialTextView mtvMerchantCode, @NonNull MaterialTextView mtvMerchantName,
      @NonNull MaterialTextView mtvTitle, @NonNull MaterialTextView mtvUnjoin,
      @NonNull RelativeLayout rlCaptureFrontIdCard, @NonNull RelativeLayout rlMerchantLogo,
      @NonNull RelativeLayout rlMerchantLogoFrame, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMerchantLogo = ivMerchantLogo;
    this.llDetails = llDetails;
    this.llMerchantDetails = llMerchantDetails;
    this.mtvMerchantAddress = mtvMerchantAddress;
    this.mtvMerchantCode = mtvMerchantCode;
    this.mtvMerchantName = mtvMerchantName;
    this.mtvTitle = mtvTitle;
    this.mtvUnjoin = mtvUnjoin;
    this.rlCaptureFrontIdCard = rlCaptureFrontIdCard;
    this.rlMerchantLogo = rlMerchantLogo;
    this.rlMerchantLogoFrame = rlMerchantLogoFrame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnjoinMerchantPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnjoinMerchantPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by the addView call below so the
    // method still returns the layout root, and attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_unjoin_merchant_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnjoinMerchantPlusBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that its value after a break identifies the failed
    // lookup.
    int id;
    // Thirteen lookups in fixed order; if twelve succeed and only the toolbar is missing, id ends
    // at R.id.toolbar after the last break and the constructor is never called. The first missing
    // id wins, so two absent views are reported one at a time.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_merchant_logo;
      // The lookup is generic; a view with this id that is not a ShapeableImageView throws
      // ClassCastException at this assignment.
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
      MaterialTextView llMerchantDetails = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantDetails == null) {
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

      id = R.id.mtv_title;
      MaterialTextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      id = R.id.mtv_unjoin;
      MaterialTextView mtvUnjoin = ViewBindings.findChildViewById(rootView, id);
      if (mtvUnjoin == null) {
        break missingId;
      }

      // Each remaining step repeats the same pattern of assigning id first, looking up, then
      // breaking on null, so id is current before every possible break.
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

      // Reached only after all thirteen checks; the root cast still throws ClassCastException if
      // the layout's top element is not a RelativeLayout.
      return new UnjoinMerchantPlusBinding((RelativeLayout) rootView, ivBack, ivMerchantLogo,
          llDetails, llMerchantDetails, mtvMerchantAddress, mtvMerchantCode, mtvMerchantName,
          mtvTitle, mtvUnjoin, rlCaptureFrontIdCard, rlMerchantLogo, rlMerchantLogoFrame, toolbar);
    }
    // Only the break path gets here; getResourceName turns the stored id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
