/*
 * Turns the activity_payment_outstanding_summary_details layout into an object holding a typed,
 * final reference to the root CoordinatorLayout and to each of its named child views. Callers
 * either inflate through one of the two inflate overloads, which both end in bind, or call bind
 * directly on a view tree they already have. bind looks up every ID in a fixed order and hands the
 * results to the private constructor, so an instance exists only once every lookup has found its
 * view. If any view is absent, bind throws a NullPointerException naming the first absent ID
 * instead of returning.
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

/**
 * Instances hold no state other than the view references set in the constructor; since the
 * constructor is private and reachable only from bind, each field is non-null once an instance
 * exists and never changes afterwards.
 */
public final class PaymentOutstandingSummaryDetailsBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to CoordinatorLayout; it stays private and
   * is handed out only through getRoot.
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
   * Typed as RelativeLayout although its name begins with ll; bind looks it up under
   * R.id.ll_payment_method, and the element in the layout must be of a matching class or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPaymentMethod;

  @NonNull
  public final MaterialTextView llcLanguage;

  /**
   * The only checkbox in this binding, bound from R.id.mcb_terms_and_conditions.
   */
  @NonNull
  public final MaterialCheckBox mcbTermsAndConditions;

  @NonNull
  public final MaterialTextView mtvAdminFeeAmount;

  @NonNull
  public final MaterialTextView mtvAdminFeeText;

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
  public final MaterialTextView mtvPaymentOutstandingAmount;

  @NonNull
  public final MaterialTextView mtvPaymentTerm;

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
  public final MaterialTextView mtvTotalAmount;

  @NonNull
  public final MaterialTextView mtvUserCardNumber;

  @NonNull
  public final MaterialTextView mtvVoucherAmount;

  @NonNull
  public final MaterialTextView mtvVoucherAmountText;

  @NonNull
  public final MaterialTextView mvtTitle;

  @NonNull
  public final RelativeLayout rlAdminFee;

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
   * A LinearLayout bound from R.id.rv_total_amount_frame; changing its element type in the layout
   * requires changing the type both here and in its lookup in bind.
   */
  @NonNull
  public final LinearLayout rvTotalAmountFrame;

  /**
   * The only ShapeableImageView in this binding, bound from R.id.siv_logo.
   */
  @NonNull
  public final ShapeableImageView sivLogo;

  /**
   * The four separator fields are plain View references bound from R.id.view, R.id.view1,
   * R.id.view2 and R.id.view5 in that order, so separator4 corresponds to view5, not view4.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  /**
   * Takes one argument per field in declaration order and stores each as is, with no null checks
   * of its own; the non-null guarantee comes from bind, which calls this only after every lookup
   * succeeded. Adding a view means adding a field, a parameter here, a lookup in bind and an
   * argument in the matching position of bind's constructor call.
   */
  private PaymentOutstandingSummaryDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCardType,
      @NonNull LinearLayout llPaymentAndOrderId, @NonNull RelativeLayout llPaymentMethod,
      @NonNull MaterialTextView llcLanguage, @NonNull MaterialCheckBox mcbTermsAndConditions,
      @NonNull MaterialTextView mtvAdminFeeAmount, @NonNull MaterialTextView mtvAdminFeeText,
      @NonNull MaterialTextView mtvChangePaymentCard, @NonNull MaterialTextView mtvDash,
      @NonNull MaterialTextView mtvFinalTotalAmount, @NonNull MaterialTextView mtvMerchantAddress,
      @NonNull MaterialTextView mtvMerchantName, @NonNull MaterialTextView mtvMerchantText,
      @NonNull MaterialTextView mtvOrderId, @NonNull MaterialTextView mtvOrderIdText,
      @NonNull MaterialTextView mtvPayNow, @NonNull MaterialTextView mtvPaymentDate,
      @NonNull MaterialTextView mtvPaymentDescription,
      @NonNull MaterialTextView mtvPaymentDescriptionText,
      @NonNull MaterialTextView mtvPaymentDetails, @NonNull MaterialTextView mtvPaymentId,
      @NonNull MaterialTextView mtvPaymentIdText, @NonNull MaterialTextView mtvPaymentMethods,
      @NonNull MaterialTextView mtvPaymentOutstandingAmount,
      @NonNull MaterialTextView mtvPaymentTerm, @NonNull MaterialTextView mtvReferralAmount,
      @NonNull MaterialTextView mtvReferralAmountText, @NonNull MaterialTextView mtvSubTotal,
      @NonNull MaterialTextView mtvSubTotalAmount, @NonNull MaterialTextView mtvTermsAndConditions,
      @NonNull MaterialTextView mtvTotalAmount, @NonNull MaterialTextView mtvUserCardNumber,
      @NonNull MaterialTextView mtvVoucherAmount, @NonNull MaterialTextView mtvVoucherAmountText,
      @NonNull MaterialTextView mvtTitle, @NonNull RelativeLayout rlAdminFee,
      @NonNull RelativeLayout rlAmountDetails, @NonNull RelativeLayout rlMainDetails,
      @NonNull RelativeLayout rlPaymentDescription, @NonNull RelativeLayout rlPaymentDetails,
      @NonNull RelativeLayout rlReferralAmount, @NonNull RelativeLayout rlSubTotal,
      @NonNull RelativeLayout rlToolbar, @NonNull RelativeLayout rlVoucherAmount,
      @NonNull LinearLayout rvTotalAmountFrame, @NonNull ShapeableImageView sivLogo,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull View separator4) {
    // Each field is written exactly once here, which is what lets all of them be final.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCardType = ivCardType;
    this.llPaymentAndOrderId = llPaymentAndOrderId;
    this.llPaymentMethod = llPaymentMethod;
    this.llcLanguage = llcLanguage;
    this.mcbTermsAndConditions = mcbTermsAndConditions;
    this.mtvAdminFeeAmount = mtvAdminFeeAmount;
    this.mtvAdminFeeText = mtvAdminFeeText;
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
    this.mtvPaymentOutstandingAmount = mtvPaymentOutstandingAmount;
    this.mtvPaymentTerm = mtvPaymentTerm;
    this.mtvReferralAmount = mtvReferralAmount;
    this.mtvReferralAmountText = mtvReferralAmountText;
    this.mtvSubTotal = mtvSubTotal;
    this.mtvSubTotalAmount = mtvSubTotalAmount;
    this.mtvTermsAndConditions = mtvTermsAndConditions;
    this.mtvTotalAmount = mtvTotalAmount;
    this.mtvUserCardNumber = mtvUserCardNumber;
    this.mtvVoucherAmount = mtvVoucherAmount;
    this.mtvVoucherAmountText = mtvVoucherAmountText;
    this.mvtTitle = mvtTitle;
    this.rlAdminFee = rlAdminFee;
    this.rlAmountDetails = rlAmountDetails;
    this.rlMainDetails = rlMainDetails;
    this.rlPaymentDescription = rlPaymentDescription;
    this.rlPaymentDetails = rlPaymentDetails;
    this.rlReferralAmount = rlReferralAmount;
    this.rlSubTotal = rlSubTotal;
    this.rlToolbar = rlToolbar;
    this.rlVoucherAmount = rlVoucherAmount;
    this.rvTotalAmountFrame = rvTotalAmountFrame;
    this.sivLogo = sivLogo;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout, so callers can use
   * CoordinatorLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment; with a null parent, LayoutInflater ignores the
   * layout_ attributes on the layout's root element, so the root gets its layout params only from
   * whatever container it is later placed in.
   */
  @NonNull
  public static PaymentOutstandingSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it to build layout params for the root element even
   * though the view is not attached at that point; attachToParent alone decides whether it is then
   * added.
   */
  @NonNull
  public static PaymentOutstandingSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns parent instead of
    // the inflated layout root, and bind needs that root to find the child views and to cast it to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_payment_outstanding_summary_details, parent, false);
    // Attachment is done by hand after inflation; attachToParent true requires a non-null parent,
    // otherwise addView is called on null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails the exception is thrown while the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a CoordinatorLayout holding every listed ID beneath it,
   * whether inflated here or elsewhere. Each lookup uses ViewBindings.findChildViewById, which
   * searches the descendants of rootView; a null result ends the labeled block early so the
   * constructor is never reached with a null argument.
   */
  @NonNull
  public static PaymentOutstandingSummaryDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one breaks out and is reported by ID.
    int id;
    // The break statements target this label; the block's only normal exit is the return at its
    // end, so the code after it runs only when some lookup returned null.
    missingId: {
      // Lookups run in this fixed order and the first null stops the rest; for example, if both
      // iv_card_type and mtv_dash are absent from the layout, id still equals R.id.iv_card_type at
      // the break and the exception names iv_card_type, with mtv_dash never checked.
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
      // The local variable's declared type acts as the expected view type; findChildViewById is
      // generic, so a view of another class under this ID fails the implicit cast on assignment
      // with a ClassCastException rather than producing null.
      RelativeLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.llc_language;
      MaterialTextView llcLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llcLanguage == null) {
        break missingId;
      }

      id = R.id.mcb_terms_and_conditions;
      MaterialCheckBox mcbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (mcbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.mtv_admin_fee_amount;
      MaterialTextView mtvAdminFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvAdminFeeAmount == null) {
        break missingId;
      }

      id = R.id.mtv_admin_fee_text;
      MaterialTextView mtvAdminFeeText = ViewBindings.findChildViewById(rootView, id);
      if (mtvAdminFeeText == null) {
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

      id = R.id.mtv_payment_outstanding_amount;
      MaterialTextView mtvPaymentOutstandingAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvPaymentOutstandingAmount == null) {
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

      id = R.id.rl_admin_fee;
      RelativeLayout rlAdminFee = ViewBindings.findChildViewById(rootView, id);
      if (rlAdminFee == null) {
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

      // Field name and ID differ here: separator1 is stored from R.id.view, and the next three use
      // view1, view2 and view5, so renaming one of these IDs in the layout means editing its
      // lookup here as well.
      id = R.id.view;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.view2;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.view5;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all lookups succeed; a root of another
      // class that contains every ID passes each lookup and then fails here with a
      // ClassCastException instead of the NullPointerException below.
      return new PaymentOutstandingSummaryDetailsBinding((CoordinatorLayout) rootView, ivBack,
          ivCardType, llPaymentAndOrderId, llPaymentMethod, llcLanguage, mcbTermsAndConditions,
          mtvAdminFeeAmount, mtvAdminFeeText, mtvChangePaymentCard, mtvDash, mtvFinalTotalAmount,
          mtvMerchantAddress, mtvMerchantName, mtvMerchantText, mtvOrderId, mtvOrderIdText,
          mtvPayNow, mtvPaymentDate, mtvPaymentDescription, mtvPaymentDescriptionText,
          mtvPaymentDetails, mtvPaymentId, mtvPaymentIdText, mtvPaymentMethods,
          mtvPaymentOutstandingAmount, mtvPaymentTerm, mtvReferralAmount, mtvReferralAmountText,
          mtvSubTotal, mtvSubTotalAmount, mtvTermsAndConditions, mtvTotalAmount, mtvUserCardNumber,
          mtvVoucherAmount, mtvVoucherAmountText, mvtTitle, rlAdminFee, rlAmountDetails,
          rlMainDetails, rlPaymentDescription, rlPaymentDetails, rlReferralAmount, rlSubTotal,
          rlToolbar, rlVoucherAmount, rvTotalAmountFrame, sivLogo, separator1, separator2,
          separator3, separator4);
    }
    // getResourceName turns the integer ID into its full name in the form package:type/entry, so a
    // failure on iv_back yields a message ending in :id/iv_back rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps the @NonNull promise on bind and on both inflate
    // overloads; callers receive either a fully populated binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
