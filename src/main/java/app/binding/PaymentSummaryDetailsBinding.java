/*
 * Holds a typed reference to each view of the activity_payment_summary_details layout, whose root
 * must be a CoordinatorLayout. A caller either inflates the layout through one of the two inflate
 * overloads or hands an already inflated root to bind. Both routes end in bind, which looks up
 * every required child by id in a fixed order. If all are found, it passes them to the private
 * constructor; the first one missing aborts with an exception naming its id. Every field is final
 * and set once, so a returned binding never has a null view and never points at a different tree
 * later.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

public final class PaymentSummaryDetailsBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind casts whatever view it receives to
   * CoordinatorLayout, so binding a root of any other type fails with a ClassCastException before
   * an instance exists.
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
   * Typed as RelativeLayout even though the name starts like the LinearLayout fields. bind assigns
   * the generic lookup result to a RelativeLayout local, so a view of another class under
   * R.id.ll_payment_method throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llTenuresBreakdown;

  @NonNull
  public final LinearLayout llTenuresBreakdownList;

  /**
   * A MaterialTextView, not a layout, despite its name. The view found under R.id.llc_language
   * must be a MaterialTextView or a subclass of it.
   */
  @NonNull
  public final MaterialTextView llcLanguage;

  /**
   * The only checkbox in the binding. A plain CheckBox under R.id.mcb_terms_and_conditions would
   * fail the cast in bind, because the declared type is MaterialCheckBox.
   */
  @NonNull
  public final MaterialCheckBox mcbTermsAndConditions;

  @NonNull
  public final MaterialTextView mtvChangePaymentCard;

  @NonNull
  public final MaterialTextView mtvDash;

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
  public final MaterialTextView mtvPaymentMethods;

  @NonNull
  public final MaterialTextView mtvPaymentTerm;

  @NonNull
  public final MaterialTextView mtvReferralAmount;

  @NonNull
  public final MaterialTextView mtvReferralAmountText;

  @NonNull
  public final MaterialTextView mtvSelectedTenure;

  @NonNull
  public final MaterialTextView mtvSubTotal;

  @NonNull
  public final MaterialTextView mtvSubTotalAmount;

  @NonNull
  public final MaterialTextView mtvTermsAndConditions;

  @NonNull
  public final MaterialTextView mtvTotalAmount;

  @NonNull
  public final MaterialTextView mtvTotalPayable;

  @NonNull
  public final MaterialTextView mtvTotalPayableAmount;

  @NonNull
  public final MaterialTextView mtvUserCardNumber;

  @NonNull
  public final MaterialTextView mtvVoucherAmount;

  @NonNull
  public final MaterialTextView mtvVoucherAmountText;

  /**
   * Spelled mvtTitle, matching R.id.mvt_title, unlike the mtv spelling of the other text fields.
   * Renaming either the field or the id means changing bind and the constructor together.
   */
  @NonNull
  public final MaterialTextView mvtTitle;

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
  public final RelativeLayout rlTotalPayable;

  @NonNull
  public final RelativeLayout rlVoucherAmount;

  /**
   * Declared as LinearLayout, so the view under R.id.rv_total_amount_frame must be a LinearLayout
   * or a subclass of it for bind to succeed.
   */
  @NonNull
  public final LinearLayout rvTotalAmountFrame;

  /**
   * Needs a ShapeableImageView, which is narrower than the ImageView type of the two image fields
   * above. An ordinary ImageView under R.id.siv_logo would fail the cast in bind.
   */
  @NonNull
  public final ShapeableImageView sivLogo;

  /**
   * Plain View fields, like view1, view2 and view5 below. Any view class found under these ids is
   * accepted, and callers get only the View API unless they cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view5;

  private PaymentSummaryDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCardType,
      @NonNull LinearLayout llPaymentAndOrderId, @NonNull RelativeLayout llPaymentMethod,
      @NonNull LinearLayout llTenuresBreakdown, @NonNull LinearLayout llTenuresBreakdownList,
      @NonNull MaterialTextView llcLanguage, @NonNull MaterialCheckBox mcbTermsAndConditions,
      @NonNull MaterialTextView mtvChangePaymentCard, @NonNull MaterialTextView mtvDash,
      @NonNull MaterialTextView mtvFinalTotalAmount, @NonNull MaterialTextView mtvMerchantAddress,
      @NonNull MaterialTextView mtvMerchantName, @NonNull MaterialTextView mtvMerchantText,
      @NonNull MaterialTextView mtvOrderId, @NonNull MaterialTextView mtvOrderIdText,
      @NonNull MaterialTextView mtvPayNow, @NonNull MaterialTextView mtvPaymentDate,
      @NonNull MaterialTextView mtvPaymentDescription,
      @NonNull MaterialTextView mtvPaymentDescriptionText,
      @NonNull MaterialTextView mtvPaymentDetails, @NonNull MaterialTextView mtvPaymentId,
      @NonNull MaterialTextView mtvPaymentIdText, @NonNull MaterialTextView mtvPaymentMethods,
      @NonNull MaterialTextView mtvPaymentTerm, @NonNull MaterialTextView mtvReferralAmount,
      @NonNull MaterialTextView mtvReferralAmountText,
      @NonNull MaterialTextView mtvSelectedTenure, @NonNull MaterialTextView mtvSubTotal,
      @NonNull MaterialTextView mtvSubTotalAmount, @NonNull MaterialTextView mtvTermsAndConditions,
      @NonNull MaterialTextView mtvTotalAmount, @NonNull MaterialTextView mtvTotalPayable,
      @NonNull MaterialTextView mtvTotalPayableAmount,
      @NonNull MaterialTextView mtvUserCardNumber, @NonNull MaterialTextView mtvVoucherAmount,
      @NonNull MaterialTextView mtvVoucherAmountText, @NonNull MaterialTextView mvtTitle,
      @NonNull RelativeLayout rlAmountDetails, @NonNull RelativeLayout rlMainDetails,
      @NonNull RelativeLayout rlPaymentDescription, @NonNull RelativeLayout rlPaymentDetails,
      @NonNull RelativeLayout rlReferralAmount, @NonNull RelativeLayout rlSubTotal,
      @NonNull RelativeLayout rlToolbar, @NonNull RelativeLayout rlTotalPayable,
      @NonNull RelativeLayout rlVoucherAmount, @NonNull LinearLayout rvTotalAmountFrame,
      @NonNull ShapeableImageView sivLogo, @NonNull View view, @NonNull View view1,
      @NonNull View view2, @NonNull View view5) {
    // Each field stores the reference it was given. The fields are final, so a binding stays tied
    // to this one tree for its whole life.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCardType = ivCardType;
    this.llPaymentAndOrderId = llPaymentAndOrderId;
    this.llPaymentMethod = llPaymentMethod;
    this.llTenuresBreakdown = llTenuresBreakdown;
    this.llTenuresBreakdownList = llTenuresBreakdownList;
    this.llcLanguage = llcLanguage;
    this.mcbTermsAndConditions = mcbTermsAndConditions;
    this.mtvChangePaymentCard = mtvChangePaymentCard;
    this.mtvDash = mtvDash;
    this.mtvFinalTotalAmount = mtvFinalTotalAmount;
    this.mtvMerchantAddress = mtvMerchantAddress;
    this.mtvMerchantName = mtvMerchantName;
    this.mtvMerchantText = mtvMerchantText;
    this.mtvOrderId = mtvOrderId;
    this.mtvOrderIdText = mtvOrderIdText;
    this.mtvPayNow = mtvPayNow;
    this.mtvPaymentDate = mtvPaymentDate;
    this.mtvPaymentDescription = mtvPaymentDescription;
    this.mtvPaymentDescriptionText = mtvPaymentDescriptionText;
    this.mtvPaymentDetails = mtvPaymentDetails;
    this.mtvPaymentId = mtvPaymentId;
    this.mtvPaymentIdText = mtvPaymentIdText;
    this.mtvPaymentMethods = mtvPaymentMethods;
    this.mtvPaymentTerm = mtvPaymentTerm;
    this.mtvReferralAmount = mtvReferralAmount;
    this.mtvReferralAmountText = mtvReferralAmountText;
    this.mtvSelectedTenure = mtvSelectedTenure;
    this.mtvSubTotal = mtvSubTotal;
    this.mtvSubTotalAmount = mtvSubTotalAmount;
    this.mtvTermsAndConditions = mtvTermsAndConditions;
    this.mtvTotalAmount = mtvTotalAmount;
    this.mtvTotalPayable = mtvTotalPayable;
    this.mtvTotalPayableAmount = mtvTotalPayableAmount;
    this.mtvUserCardNumber = mtvUserCardNumber;
    this.mtvVoucherAmount = mtvVoucherAmount;
    this.mtvVoucherAmountText = mtvVoucherAmountText;
    this.mvtTitle = mvtTitle;
    this.rlAmountDetails = rlAmountDetails;
    this.rlMainDetails = rlMainDetails;
    this.rlPaymentDescription = rlPaymentDescription;
    this.rlPaymentDetails = rlPaymentDetails;
    this.rlReferralAmount = rlReferralAmount;
    this.rlSubTotal = rlSubTotal;
    this.rlToolbar = rlToolbar;
    this.rlTotalPayable = rlTotalPayable;
    this.rlVoucherAmount = rlVoucherAmount;
    this.rvTotalAmountFrame = rvTotalAmountFrame;
    this.sivLogo = sivLogo;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view5 = view5;
  }

  /**
   * Returns the same root instance on every call. Callers typically pass it to setContentView or
   * return it from a fragment, and can use it without a cast because the return type is narrowed
   * to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and does not attach. With a null parent,
   * LayoutInflater creates no layout params for the root from its layout_ attributes.
   */
  @NonNull
  public static PaymentSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout params for the inflated root. attachToParent decides
   * whether the root is also added to parent. If attachToParent is true, parent must not be null,
   * because addView is called on it directly.
   */
  @NonNull
  public static PaymentSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With true,
    // LayoutInflater would return parent instead of the inflated root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_payment_summary_details, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent, with the layout params created from parent
      // during inflation.
      parent.addView(root);
    }
    // The views are looked up after any attaching, and the lookup stays within the inflated root.
    // Attaching to parent does not change which views are found.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere from this layout. The root must be a CoordinatorLayout
   * and must contain every listed id below it, with views of the declared types. Otherwise bind
   * throws instead of returning a partial binding.
   */
  @NonNull
  public static PaymentSummaryDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A labelled block rather than a loop. Any break leaves the block and skips the return at its
    // end, so control reaches the code that builds the error. The label and the later String local
    // share the name missingId, which Java allows because labels and variables live in separate
    // namespaces.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. That
      // value is what the error message reports.
      id = R.id.iv_back;
      // findChildViewById is generic and returns null when no view has the id. The assignment to
      // an ImageView local is where a wrong view class would throw ClassCastException, not at the
      // null check.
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

      // Example of the order rule: if both ll_payment_method and rl_toolbar were missing, only
      // ll_payment_method is reported, because the checks run top to bottom and stop at the first
      // null.
      id = R.id.ll_payment_method;
      RelativeLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ll_tenures_breakdown;
      LinearLayout llTenuresBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (llTenuresBreakdown == null) {
        break missingId;
      }

      id = R.id.ll_tenures_breakdown_list;
      LinearLayout llTenuresBreakdownList = ViewBindings.findChildViewById(rootView, id);
      if (llTenuresBreakdownList == null) {
        break missingId;
      }

      id = R.id.llc_language;
      MaterialTextView llcLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llcLanguage == null) {
        break missingId;
      }

      // A view present under this id but of the wrong class is not reported as missing. The cast
      // fails first, so the caller gets a ClassCastException instead of the NullPointerException
      // below.
      id = R.id.mcb_terms_and_conditions;
      MaterialCheckBox mcbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (mcbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.mtv_change_payment_card;
      MaterialTextView mtvChangePaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (mtvChangePaymentCard == null) {
        break missingId;
      }

      id = R.id.mtv_dash;
      MaterialTextView mtvDash = ViewBindings.findChildViewById(rootView, id);
      if (mtvDash == null) {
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

      id = R.id.mtv_payment_methods;
      MaterialTextView mtvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (mtvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.mtv_payment_term;
      MaterialTextView mtvPaymentTerm = ViewBindings.findChildViewById(rootView, id);
      if (mtvPaymentTerm == null) {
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

      id = R.id.mtv_selected_tenure;
      MaterialTextView mtvSelectedTenure = ViewBindings.findChildViewById(rootView, id);
      if (mtvSelectedTenure == null) {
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

      id = R.id.mtv_total_amount;
      MaterialTextView mtvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvTotalAmount == null) {
        break missingId;
      }

      id = R.id.mtv_total_payable;
      MaterialTextView mtvTotalPayable = ViewBindings.findChildViewById(rootView, id);
      if (mtvTotalPayable == null) {
        break missingId;
      }

      id = R.id.mtv_total_payable_amount;
      MaterialTextView mtvTotalPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvTotalPayableAmount == null) {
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

      id = R.id.rl_total_payable;
      RelativeLayout rlTotalPayable = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalPayable == null) {
        break missingId;
      }

      id = R.id.rl_voucher_amount;
      RelativeLayout rlVoucherAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlVoucherAmount == null) {
        break missingId;
      }

      // Lookups go on in the same pattern. Each adds one more required id, so adding a view to the
      // binding means a new check here, a new constructor parameter and a new argument in the call
      // below, all in matching positions.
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

      // The last required lookup. Reaching the return below means all listed views were found
      // under rootView.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only here, after all lookups succeeded. A wrong root
      // type that is missing a child is therefore reported as the missing view, and one with every
      // child present fails on this cast.
      return new PaymentSummaryDetailsBinding((CoordinatorLayout) rootView, ivBack, ivCardType,
          llPaymentAndOrderId, llPaymentMethod, llTenuresBreakdown, llTenuresBreakdownList,
          llcLanguage, mcbTermsAndConditions, mtvChangePaymentCard, mtvDash, mtvFinalTotalAmount,
          mtvMerchantAddress, mtvMerchantName, mtvMerchantText, mtvOrderId, mtvOrderIdText,
          mtvPayNow, mtvPaymentDate, mtvPaymentDescription, mtvPaymentDescriptionText,
          mtvPaymentDetails, mtvPaymentId, mtvPaymentIdText, mtvPaymentMethods, mtvPaymentTerm,
          mtvReferralAmount, mtvReferralAmountText, mtvSelectedTenure, mtvSubTotal,
          mtvSubTotalAmount, mtvTermsAndConditions, mtvTotalAmount, mtvTotalPayable,
          mtvTotalPayableAmount, mtvUserCardNumber, mtvVoucherAmount, mtvVoucherAmountText,
          mvtTitle, rlAmountDetails, rlMainDetails, rlPaymentDescription, rlPaymentDetails,
          rlReferralAmount, rlSubTotal, rlToolbar, rlTotalPayable, rlVoucherAmount,
          rvTotalAmountFrame, sivLogo, view, view1, view2, view5);
    }
    // Only reached through a break. getResourceName turns the failing id into its full resource
    // name of the form package:id/entry, for example ending in id/iv_card_type when iv_back was
    // found but iv_card_type was not.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so callers that catch
    // exceptions by type must expect NullPointerException rather than a resource or inflation
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
