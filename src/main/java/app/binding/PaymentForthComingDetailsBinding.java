/*
 * Holds typed references to the views of the activity_payment_forth_coming_details layout, so
 * callers can reach them without repeated lookups. Both inflate overloads inflate that layout and
 * pass its root to bind. bind finds each required child by id, stops and throws at the first one
 * that is absent, and otherwise hands all of them to the private constructor. The result keeps the
 * root as a CoordinatorLayout, returned by getRoot, plus one public final field per child view.
 * Objects are only built through bind, so every field is non-null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

/**
 * Immutable after construction: all references are final and set once. The class does no lookups
 * after bind returns, so views added or removed from the tree later are not reflected here.
 */
public final class PaymentForthComingDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as CoordinatorLayout because bind
   * casts the root it is given to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final LinearLayout llPaymentAndOrderId;

  /**
   * Despite its prefix this is a RelativeLayout, and bind looks it up as one. The view with id
   * ll_payment_method must therefore be a RelativeLayout, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llTenuresBreakdownList;

  /**
   * A MaterialTextView bound from llc_language, not a layout container, so text calls apply to it
   * directly.
   */
  @NonNull
  public final MaterialTextView llcLanguage;

  /**
   * The only checkbox in the binding. Its checked state is not read or set here; the binding only
   * exposes the view.
   */
  @NonNull
  public final MaterialCheckBox mcbTermsAndConditions;

  @NonNull
  public final MaterialTextView mtvAdminAmount;

  @NonNull
  public final MaterialTextView mtvAdminAmountText;

  @NonNull
  public final MaterialTextView mtvChangePaymentCard;

  @NonNull
  public final MaterialTextView mtvFinalTotalAmount;

  @NonNull
  public final MaterialTextView mtvMerchantAddress;

  @NonNull
  public final MaterialTextView mtvMerchantName;

  @NonNull
  public final MaterialTextView mtvMerchantText;

  @NonNull
  public final MaterialTextView mtvOrderId;

  @NonNull
  public final MaterialTextView mtvOrderIdText;

  @NonNull
  public final MaterialTextView mtvPayNow;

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
  public final MaterialTextView mtvPaymentMethods;

  @NonNull
  public final MaterialTextView mtvReferralAmount;

  @NonNull
  public final MaterialTextView mtvReferralAmountText;

  @NonNull
  public final MaterialTextView mtvSubTotal;

  @NonNull
  public final MaterialTextView mtvSubTotalAmount;

  @NonNull
  public final MaterialTextView mtvTermsAndConditions;

  @NonNull
  public final MaterialTextView mtvUserCardNumber;

  @NonNull
  public final MaterialTextView mtvVoucherAmount;

  @NonNull
  public final MaterialTextView mtvVoucherAmountText;

  @NonNull
  public final MaterialTextView mvtTitle;

  @NonNull
  public final RelativeLayout rlAdminAmount;

  @NonNull
  public final RelativeLayout rlAmountDetails;

  @NonNull
  public final RelativeLayout rlMainDetails;

  @NonNull
  public final RelativeLayout rlPaymentDescription;

  @NonNull
  public final RelativeLayout rlPaymentDetails;

  @NonNull
  public final RelativeLayout rlReferralAmount;

  @NonNull
  public final RelativeLayout rlSubTotal;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlVoucherAmount;

  /**
   * Only the RecyclerView reference is stored. No adapter or layout manager is attached by this
   * class.
   */
  @NonNull
  public final RecyclerView rvForthcomingList;

  /**
   * A LinearLayout bound from rv_total_amount_frame, not a RecyclerView, despite the prefix.
   */
  @NonNull
  public final LinearLayout rvTotalAmountFrame;

  @NonNull
  public final ShapeableImageView sivLogo;

  /**
   * Bound from R.id.view. The other three fields below come from view1, view2 and view5; no view3
   * or view4 is looked up.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  /**
   * Private, so the only way to get an instance is bind or inflate. It only stores its arguments
   * and checks nothing; the non-null guarantee comes from bind having rejected every null before
   * calling it.
   */
  private PaymentForthComingDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCardType,
      @NonNull LinearLayout llPaymentAndOrderId, @NonNull RelativeLayout llPaymentMethod,
      @NonNull LinearLayout llTenuresBreakdownList, @NonNull MaterialTextView llcLanguage,
      @NonNull MaterialCheckBox mcbTermsAndConditions, @NonNull MaterialTextView mtvAdminAmount,
      @NonNull MaterialTextView mtvAdminAmountText,
      @NonNull MaterialTextView mtvChangePaymentCard,
      @NonNull MaterialTextView mtvFinalTotalAmount,
      @NonNull MaterialTextView mtvMerchantAddress, @NonNull MaterialTextView mtvMerchantName,
      @NonNull MaterialTextView mtvMerchantText, @NonNull MaterialTextView mtvOrderId,
      @NonNull MaterialTextView mtvOrderIdText, @NonNull MaterialTextView mtvPayNow,
      @NonNull MaterialTextView mtvPaymentDescription,
      @NonNull MaterialTextView mtvPaymentDescriptionText,
      @NonNull MaterialTextView mtvPaymentDetails, @NonNull MaterialTextView mtvPaymentId,
      @NonNull MaterialTextView mtvPaymentIdText, @NonNull MaterialTextView mtvPaymentMethods,
      @NonNull MaterialTextView mtvReferralAmount,
      @NonNull MaterialTextView mtvReferralAmountText, @NonNull MaterialTextView mtvSubTotal,
      @NonNull MaterialTextView mtvSubTotalAmount,
      @NonNull MaterialTextView mtvTermsAndConditions, @NonNull MaterialTextView mtvUserCardNumber,
      @NonNull MaterialTextView mtvVoucherAmount,
      @NonNull MaterialTextView mtvVoucherAmountText, @NonNull MaterialTextView mvtTitle,
      @NonNull RelativeLayout rlAdminAmount, @NonNull RelativeLayout rlAmountDetails,
      @NonNull RelativeLayout rlMainDetails, @NonNull RelativeLayout rlPaymentDescription,
      @NonNull RelativeLayout rlPaymentDetails, @NonNull RelativeLayout rlReferralAmount,
      @NonNull RelativeLayout rlSubTotal, @NonNull RelativeLayout rlToolbar,
      @NonNull RelativeLayout rlVoucherAmount, @NonNull RecyclerView rvForthcomingList,
      @NonNull LinearLayout rvTotalAmountFrame, @NonNull ShapeableImageView sivLogo,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull View fourthDivider) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCardType = ivCardType;
    this.llPaymentAndOrderId = llPaymentAndOrderId;
    this.llPaymentMethod = llPaymentMethod;
    this.llTenuresBreakdownList = llTenuresBreakdownList;
    this.llcLanguage = llcLanguage;
    this.mcbTermsAndConditions = mcbTermsAndConditions;
    this.mtvAdminAmount = mtvAdminAmount;
    this.mtvAdminAmountText = mtvAdminAmountText;
    this.mtvChangePaymentCard = mtvChangePaymentCard;
    this.mtvFinalTotalAmount = mtvFinalTotalAmount;
    this.mtvMerchantAddress = mtvMerchantAddress;
    this.mtvMerchantName = mtvMerchantName;
    this.mtvMerchantText = mtvMerchantText;
    this.mtvOrderId = mtvOrderId;
    this.mtvOrderIdText = mtvOrderIdText;
    this.mtvPayNow = mtvPayNow;
    this.mtvPaymentDescription = mtvPaymentDescription;
    this.mtvPaymentDescriptionText = mtvPaymentDescriptionText;
    this.mtvPaymentDetails = mtvPaymentDetails;
    this.mtvPaymentId = mtvPaymentId;
    this.mtvPaymentIdText = mtvPaymentIdText;
    this.mtvPaymentMethods = mtvPaymentMethods;
    this.mtvReferralAmount = mtvReferralAmount;
    this.mtvReferralAmountText = mtvReferralAmountText;
    this.mtvSubTotal = mtvSubTotal;
    this.mtvSubTotalAmount = mtvSubTotalAmount;
    this.mtvTermsAndConditions = mtvTermsAndConditions;
    this.mtvUserCardNumber = mtvUserCardNumber;
    this.mtvVoucherAmount = mtvVoucherAmount;
    this.mtvVoucherAmountText = mtvVoucherAmountText;
    this.mvtTitle = mvtTitle;
    this.rlAdminAmount = rlAdminAmount;
    this.rlAmountDetails = rlAmountDetails;
    this.rlMainDetails = rlMainDetails;
    this.rlPaymentDescription = rlPaymentDescription;
    this.rlPaymentDetails = rlPaymentDetails;
    this.rlReferralAmount = rlReferralAmount;
    this.rlSubTotal = rlSubTotal;
    this.rlToolbar = rlToolbar;
    this.rlVoucherAmount = rlVoucherAmount;
    this.rvForthcomingList = rvForthcomingList;
    this.rvTotalAmountFrame = rvTotalAmountFrame;
    this.sivLogo = sivLogo;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
  }

  /**
   * Returns the same root object that was handed to bind, on every call, which is the view a
   * caller sets as content or adds to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container and is
   * left detached.
   */
  @NonNull
  public static PaymentForthComingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentForthComingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that fit it, but attachToRoot
    // is always false. With true, inflate would return the parent instead of the layout root, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_payment_forth_coming_details, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent makes addView
    // throw a NullPointerException, so a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if bind then throws for a missing view,
    // the root stays attached to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids, not only one produced by inflate
   * here. It either returns a fully populated binding or throws; it never returns null or a
   * partial binding.
   */
  @NonNull
  public static PaymentForthComingDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block gives a single exit for every failed lookup. A break skips the final
    // return and drops to the throw below, with id still holding the id that failed.
    missingId: {
      // id is reassigned before each lookup so that after a break it names the view that failed.
      // For example, if both iv_card_type and mtv_pay_now are absent, the break happens at
      // iv_card_type and only that name appears in the message.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_card_type;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.ll_payment_and_order_id;
      LinearLayout llPaymentAndOrderId = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentAndOrderId == null) {
        break missingId;
      }

      id = R.id.ll_payment_method;
      // The declared local type is the target of the generic lookup. If the found view is of
      // another class, the failure is a ClassCastException here, not the missing-view exception.
      RelativeLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ll_tenures_breakdown_list;
      LinearLayout llTenuresBreakdownList = ViewBindings.findChildViewById(rootView, id);
      if (llTenuresBreakdownList == null) {
        break missingId;
      }

      id = R.id.llc_language;
      // A MaterialTextView is expected at llc_language; any other view class there fails at this
      // assignment.
      MaterialTextView llcLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llcLanguage == null) {
        break missingId;
      }

      id = R.id.mcb_terms_and_conditions;
      MaterialCheckBox mcbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (mcbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.mtv_admin_amount;
      MaterialTextView mtvAdminAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvAdminAmount == null) {
        break missingId;
      }

      id = R.id.mtv_admin_amount_text;
      MaterialTextView mtvAdminAmountText = ViewBindings.findChildViewById(rootView, id);
      if (mtvAdminAmountText == null) {
        break missingId;
      }

      id = R.id.mtv_change_payment_card;
      MaterialTextView mtvChangePaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (mtvChangePaymentCard == null) {
        break missingId;
      }

      id = R.id.mtv_final_total_amount;
      MaterialTextView mtvFinalTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvFinalTotalAmount == null) {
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

      id = R.id.mtv_pay_now;
      MaterialTextView mtvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (mtvPayNow == null) {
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

      id = R.id.mtv_payment_methods;
      MaterialTextView mtvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (mtvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.mtv_referral_amount;
      MaterialTextView mtvReferralAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvReferralAmount == null) {
        break missingId;
      }

      id = R.id.mtv_referral_amount_text;
      MaterialTextView mtvReferralAmountText = ViewBindings.findChildViewById(rootView, id);
      if (mtvReferralAmountText == null) {
        break missingId;
      }

      id = R.id.mtv_sub_total;
      MaterialTextView mtvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (mtvSubTotal == null) {
        break missingId;
      }

      id = R.id.mtv_sub_total_amount;
      MaterialTextView mtvSubTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvSubTotalAmount == null) {
        break missingId;
      }

      id = R.id.mtv_terms_and_conditions;
      MaterialTextView mtvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (mtvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.mtv_user_card_number;
      MaterialTextView mtvUserCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (mtvUserCardNumber == null) {
        break missingId;
      }

      id = R.id.mtv_voucher_amount;
      MaterialTextView mtvVoucherAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvVoucherAmount == null) {
        break missingId;
      }

      id = R.id.mtv_voucher_amount_text;
      MaterialTextView mtvVoucherAmountText = ViewBindings.findChildViewById(rootView, id);
      if (mtvVoucherAmountText == null) {
        break missingId;
      }

      id = R.id.mvt_title;
      MaterialTextView mvtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvtTitle == null) {
        break missingId;
      }

      id = R.id.rl_admin_amount;
      RelativeLayout rlAdminAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlAdminAmount == null) {
        break missingId;
      }

      id = R.id.rl_amount_details;
      RelativeLayout rlAmountDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlAmountDetails == null) {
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

      id = R.id.rl_referral_amount;
      RelativeLayout rlReferralAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlReferralAmount == null) {
        break missingId;
      }

      id = R.id.rl_sub_total;
      RelativeLayout rlSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlSubTotal == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rl_voucher_amount;
      RelativeLayout rlVoucherAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlVoucherAmount == null) {
        break missingId;
      }

      id = R.id.rv_forthcoming_list;
      // Found through the same generic lookup as the other views, so a view with this id that is
      // not a RecyclerView fails here with a ClassCastException.
      RecyclerView rvForthcomingList = ViewBindings.findChildViewById(rootView, id);
      if (rvForthcomingList == null) {
        break missingId;
      }

      id = R.id.rv_total_amount_frame;
      LinearLayout rvTotalAmountFrame = ViewBindings.findChildViewById(rootView, id);
      if (rvTotalAmountFrame == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView sivLogo = ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      // firstDivider is taken from the plain id view. The next three lookups map view1, view2 and
      // view5 to the second, third and fourth divider fields.
      id = R.id.view;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.view1;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.view2;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required id was found.
      id = R.id.view5;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast still throws a ClassCastException
      // if the view passed to bind is not a CoordinatorLayout. The argument order must match the
      // constructor's parameter order; swapping two arguments of the same type still compiles, but
      // it silently swaps the views.
      return new PaymentForthComingDetailsBinding((CoordinatorLayout) rootView, ivBack, ivCardType,
          llPaymentAndOrderId, llPaymentMethod, llTenuresBreakdownList, llcLanguage,
          mcbTermsAndConditions, mtvAdminAmount, mtvAdminAmountText, mtvChangePaymentCard,
          mtvFinalTotalAmount, mtvMerchantAddress, mtvMerchantName, mtvMerchantText, mtvOrderId,
          mtvOrderIdText, mtvPayNow, mtvPaymentDescription, mtvPaymentDescriptionText,
          mtvPaymentDetails, mtvPaymentId, mtvPaymentIdText, mtvPaymentMethods, mtvReferralAmount,
          mtvReferralAmountText, mtvSubTotal, mtvSubTotalAmount, mtvTermsAndConditions,
          mtvUserCardNumber, mtvVoucherAmount, mtvVoucherAmountText, mvtTitle, rlAdminAmount,
          rlAmountDetails, rlMainDetails, rlPaymentDescription, rlPaymentDetails, rlReferralAmount,
          rlSubTotal, rlToolbar, rlVoucherAmount, rvForthcomingList, rvTotalAmountFrame, sivLogo,
          firstDivider, secondDivider, thirdDivider, fourthDivider);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, so the message
    // names the view that is absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with a NullPointerException rather than a null return, so callers never
    // receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
