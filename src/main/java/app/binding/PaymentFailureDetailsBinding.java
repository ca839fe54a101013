/*
 * Binds the activity_payment_failure_details layout, whose root is a CoordinatorLayout, to
 * thirty-seven typed public view fields, so screen code can set texts and visibility without its
 * own lookups. Both inflate overloads inflate the layout and pass the root to bind. bind checks
 * all thirty-seven ids one after another in a fixed order and calls the private constructor only
 * when every one was found, so a returned instance never holds a null field. Otherwise it throws,
 * naming only the first id in that order that was not found.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

public final class PaymentFailureDetailsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind's cast guarantees it is a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * This field and llPaymentTypeAndStatus are typed LinearLayout, so bind rejects any other
   * container class under their ids with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llPaymentAndOrderId;

  @NonNull
  public final LinearLayout llPaymentTypeAndStatus;

  /**
   * Typed as MaterialTextView; bind casts whatever view carries R.id.llc_language to that class,
   * so it must be a MaterialTextView or subclass in the layout.
   */
  @NonNull
  public final MaterialTextView llcLanguage;

  @NonNull
  public final MaterialTextView mtvErrorDescription;

  @NonNull
  public final MaterialTextView mtvErrorDescriptionText;

  @NonNull
  public final MaterialTextView mtvMerchantAddress;

  @NonNull
  public final MaterialTextView mtvMerchantName;

  @NonNull
  public final MaterialTextView mtvMerchantText;

  @NonNull
  public final MaterialTextView mtvNext;

  @NonNull
  public final MaterialTextView mtvOrderId;

  @NonNull
  public final MaterialTextView mtvOrderIdText;

  @NonNull
  public final MaterialTextView mtvPaymentDate;

  @NonNull
  public final MaterialTextView mtvPaymentDescription;

  @NonNull
  public final MaterialTextView mtvPaymentDescriptionText;

  @NonNull
  public final MaterialTextView mtvPaymentDetails;

  @NonNull
  public final MaterialTextView mtvPaymentId;

  @NonNull
  public final MaterialTextView mtvPaymentIdText;

  @NonNull
  public final MaterialTextView mtvPaymentStatus;

  @NonNull
  public final MaterialTextView mtvPaymentStatusText;

  @NonNull
  public final MaterialTextView mtvPaymentType;

  @NonNull
  public final MaterialTextView mtvPaymentTypeText;

  @NonNull
  public final MaterialTextView mtvTotalAmount;

  /**
   * Found by R.id.mvt_sub_title, not by an id matching this field name, so a search of the layout
   * for the field name will not reach it; title likewise comes from R.id.mvt_title.
   */
  @NonNull
  public final MaterialTextView subTitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * The six RelativeLayout fields from here down to rlToolbar are all checked by bind against that
   * exact class, so changing one of them to another layout type in the XML breaks binding at
   * runtime.
   */
  @NonNull
  public final RelativeLayout rlErrorDescription;

  @NonNull
  public final RelativeLayout rlMainDetails;

  @NonNull
  public final RelativeLayout rlPaymentDescription;

  @NonNull
  public final RelativeLayout rlPaymentDetails;

  @NonNull
  public final RelativeLayout rlTick;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final ShapeableImageView sivLogo;

  /**
   * view to view4 are typed only as View, so any widget class under these ids passes bind; callers
   * needing more than View methods have to cast themselves.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private so instances come only from bind after every lookup succeeded. Most parameters share a
   * type, so swapping two arguments here or in bind's call still compiles but puts views in the
   * wrong fields; both lists follow the field order.
   */
  private PaymentFailureDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llPaymentAndOrderId, @NonNull LinearLayout llPaymentTypeAndStatus,
      @NonNull MaterialTextView llcLanguage, @NonNull MaterialTextView mtvErrorDescription,
      @NonNull MaterialTextView mtvErrorDescriptionText, @NonNull MaterialTextView mtvMerchantAddress,
      @NonNull MaterialTextView mtvMerchantName, @NonNull MaterialTextView mtvMerchantText,
      @NonNull MaterialTextView mtvNext, @NonNull MaterialTextView mtvOrderId,
      @NonNull MaterialTextView mtvOrderIdText, @NonNull MaterialTextView mtvPaymentDate,
      @NonNull MaterialTextView mtvPaymentDescription,
      @NonNull MaterialTextView mtvPaymentDescriptionText, @NonNull MaterialTextView mtvPaymentDetails,
      @NonNull MaterialTextView mtvPaymentId, @NonNull MaterialTextView mtvPaymentIdText,
      @NonNull MaterialTextView mtvPaymentStatus, @NonNull MaterialTextView mtvPaymentStatusText,
      @NonNull MaterialTextView mtvPaymentType, @NonNull MaterialTextView mtvPaymentTypeText,
      @NonNull MaterialTextView mtvTotalAmount, @NonNull MaterialTextView subTitle,
      @NonNull MaterialTextView title, @NonNull RelativeLayout rlErrorDescription,
      @NonNull RelativeLayout rlMainDetails, @NonNull RelativeLayout rlPaymentDescription,
      @NonNull RelativeLayout rlPaymentDetails, @NonNull RelativeLayout rlTick,
      @NonNull RelativeLayout rlToolbar, @NonNull ShapeableImageView sivLogo, @NonNull View view,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llPaymentAndOrderId = llPaymentAndOrderId;
    this.llPaymentTypeAndStatus = llPaymentTypeAndStatus;
    this.llcLanguage = llcLanguage;
    this.mtvErrorDescription = mtvErrorDescription;
    this.mtvErrorDescriptionText = mtvErrorDescriptionText;
    this.mtvMerchantAddress = mtvMerchantAddress;
    this.mtvMerchantName = mtvMerchantName;
    this.mtvMerchantText = mtvMerchantText;
    this.mtvNext = mtvNext;
    this.mtvOrderId = mtvOrderId;
    this.mtvOrderIdText = mtvOrderIdText;
    this.mtvPaymentDate = mtvPaymentDate;
    this.mtvPaymentDescription = mtvPaymentDescription;
    this.mtvPaymentDescriptionText = mtvPaymentDescriptionText;
    this.mtvPaymentDetails = mtvPaymentDetails;
    this.mtvPaymentId = mtvPaymentId;
    this.mtvPaymentIdText = mtvPaymentIdText;
    this.mtvPaymentStatus = mtvPaymentStatus;
    this.mtvPaymentStatusText = mtvPaymentStatusText;
    this.mtvPaymentType = mtvPaymentType;
    this.mtvPaymentTypeText = mtvPaymentTypeText;
    this.mtvTotalAmount = mtvTotalAmount;
    this.subTitle = subTitle;
    this.title = title;
    this.rlErrorDescription = rlErrorDescription;
    this.rlMainDetails = rlMainDetails;
    this.rlPaymentDescription = rlPaymentDescription;
    this.rlPaymentDetails = rlPaymentDetails;
    this.rlTick = rlTick;
    this.rlToolbar = rlToolbar;
    this.sivLogo = sivLogo;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Overrides the ViewBinding method with the narrower CoordinatorLayout type, so callers can use
   * coordinator features without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFailureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFailureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; adding to it
    // happens in the next step, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_payment_failure_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFailureDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The lookups run in a fixed order, so if iv_back and mtv_next are both absent, only iv_back
    // is reported. Fixing one missing view can reveal the next on the following run.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the root's children and their subtrees but never the root
      // itself, and returns null for a root that is not a ViewGroup. In that case this first
      // lookup fails and iv_back is the id reported.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_payment_and_order_id;
      LinearLayout llPaymentAndOrderId = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentAndOrderId == null) {
        break missingId;
      }

      id = R.id.ll_payment_type_and_status;
      LinearLayout llPaymentTypeAndStatus = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentTypeAndStatus == null) {
        break missingId;
      }

      // The assignment casts the found view to MaterialTextView, so a view of another class under
      // this id throws ClassCastException here, not the NullPointerException below.
      id = R.id.llc_language;
      MaterialTextView llcLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llcLanguage == null) {
        break missingId;
      }

      id = R.id.mtv_error_description;
      MaterialTextView mtvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (mtvErrorDescription == null) {
        break missingId;
      }

      id = R.id.mtv_error_description_text;
      MaterialTextView mtvErrorDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (mtvErrorDescriptionText == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_address;
      MaterialTextView mtvMerchantAddress = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantAddress == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_name;
      MaterialTextView mtvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantName == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_text;
      MaterialTextView mtvMerchantText = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantText == null) {
        break missingId;
      }

      id = R.id.mtv_next;
      MaterialTextView mtvNext = ViewBindings.findChildViewById(rootView, id);
      if (mtvNext == null) {
        break missingId;
      }

      id = R.id.mtv_order_id;
      MaterialTextView mtvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (mtvOrderId == null) {
        break missingId;
      }

      id = R.id.mtv_order_id_text;
      MaterialTextView mtvOrderIdText = ViewBindings.findChildViewById(rootView, id);
      if (mtvOrderIdText == null) {
        break missingId;
      }

      // If two views shared this id, the one under the earliest child of the root would be bound,
      // since children are searched in order.
      id = R.id.mtv_payment_date;
      MaterialTextView mtvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (mtvPaymentDate == null) {
        break missingId;
      }

      id = R.id.mtv_payment_description;
      MaterialTextView mtvPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (mtvPaymentDescription == null) {
        break missingId;
      }

      id = R.id.mtv_payment_description_text;
      MaterialTextView mtvPaymentDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (mtvPaymentDescriptionText == null) {
        break missingId;
      }

      id = R.id.mtv_payment_details;
      MaterialTextView mtvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (mtvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.mtv_payment_id;
      MaterialTextView mtvPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (mtvPaymentId == null) {
        break missingId;
      }

      id = R.id.mtv_payment_id_text;
      MaterialTextView mtvPaymentIdText = ViewBindings.findChildViewById(rootView, id);
      if (mtvPaymentIdText == null) {
        break missingId;
      }

      id = R.id.mtv_payment_status;
      MaterialTextView mtvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (mtvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.mtv_payment_status_text;
      MaterialTextView mtvPaymentStatusText = ViewBindings.findChildViewById(rootView, id);
      if (mtvPaymentStatusText == null) {
        break missingId;
      }

      id = R.id.mtv_payment_type;
      MaterialTextView mtvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (mtvPaymentType == null) {
        break missingId;
      }

      id = R.id.mtv_payment_type_text;
      MaterialTextView mtvPaymentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (mtvPaymentTypeText == null) {
        break missingId;
      }

      id = R.id.mtv_total_amount;
      MaterialTextView mtvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvTotalAmount == null) {
        break missingId;
      }

      // The id uses the mvt_ prefix while the field drops it; renaming the id in the layout means
      // changing it here as well.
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

      id = R.id.rl_error_description;
      RelativeLayout rlErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorDescription == null) {
        break missingId;
      }

      id = R.id.rl_main_details;
      RelativeLayout rlMainDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlMainDetails == null) {
        break missingId;
      }

      id = R.id.rl_payment_description;
      RelativeLayout rlPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentDescription == null) {
        break missingId;
      }

      id = R.id.rl_payment_details;
      RelativeLayout rlPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentDetails == null) {
        break missingId;
      }

      id = R.id.rl_tick;
      RelativeLayout rlTick = ViewBindings.findChildViewById(rootView, id);
      if (rlTick == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView sivLogo = ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      // Any View subclass satisfies this lookup because the target type is plain View; only
      // absence of the id makes it fail.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Last check; reaching the return below means all thirty-seven lookups returned non-null.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a root that is not a
      // CoordinatorLayout surfaces as ClassCastException only in that case.
      return new PaymentFailureDetailsBinding((CoordinatorLayout) rootView, ivBack,
          llPaymentAndOrderId, llPaymentTypeAndStatus, llcLanguage, mtvErrorDescription,
          mtvErrorDescriptionText, mtvMerchantAddress, mtvMerchantName, mtvMerchantText, mtvNext,
          mtvOrderId, mtvOrderIdText, mtvPaymentDate, mtvPaymentDescription,
          mtvPaymentDescriptionText, mtvPaymentDetails, mtvPaymentId, mtvPaymentIdText,
          mtvPaymentStatus, mtvPaymentStatusText, mtvPaymentType, mtvPaymentTypeText, mtvTotalAmount,
          subTitle, title, rlErrorDescription, rlMainDetails, rlPaymentDescription,
          rlPaymentDetails, rlTick, rlToolbar, sivLogo, view, view1, view2, view3, view4);
    }
    // id still holds the failed lookup's id, e.g. R.id.rl_tick when only rl_tick is absent, and
    // its full resource name goes into the message so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
