/*
 * Binds forty-five required views of one layout resource to typed public fields, with a
 * CoordinatorLayout as root. Both inflate overloads create the view tree and pass its root to
 * bind. bind looks up each id in a fixed sequence and either builds the binding through the
 * private constructor with every field set, or throws a NullPointerException naming the first id
 * not found. Nothing is cached or shared between calls: each bind call searches the tree again and
 * returns a new instance.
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

public final class PaymentPosSummaryDetailsBinding implements ViewBinding {
  /**
   * Private root of the bound tree, returned by getRoot; it is the view passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor. None is null, because bind
   * constructs the object only after all lookups succeed.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTenuresBreakdown;

  @NonNull
  public final LinearLayout llTenuresBreakdownList;

  /**
   * Typed as MaterialTextView; the lookup for llc_language fails with a ClassCastException if the
   * layout declares a view that is not a MaterialTextView.
   */
  @NonNull
  public final MaterialTextView llcLanguage;

  /**
   * The only checkbox in the binding; its checked state lives on the view and is not tracked by
   * this class.
   */
  @NonNull
  public final MaterialCheckBox mcbTermsAndConditions;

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
  public final MaterialTextView mtvPaymentIdText;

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
  public final MaterialTextView mtvTransactionId;

  @NonNull
  public final MaterialTextView mtvVoucherAmount;

  @NonNull
  public final MaterialTextView mtvVoucherAmountText;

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
  public final RelativeLayout rlTransactionId;

  @NonNull
  public final RelativeLayout rlVoucherAmount;

  /**
   * Declared as LinearLayout, unlike the RelativeLayout fields above it, so the layout must use a
   * LinearLayout or a subclass for rv_total_amount_frame.
   */
  @NonNull
  public final LinearLayout rvTotalAmountFrame;

  @NonNull
  public final ShapeableImageView sivLogo;

  /**
   * The three separator fields are typed as plain View, so any view class under the ids view,
   * view1 and view2 satisfies bind; their field names do not match those ids.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final View separatorView1;

  @NonNull
  public final View separatorView2;

  /**
   * Takes all forty-six views positionally and only stores them. Most parameters share a type, so
   * swapping two MaterialTextView arguments in the call from bind still compiles but binds each
   * field to the wrong view. The argument order there must match this parameter list.
   */
  private PaymentPosSummaryDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTenuresBreakdown,
      @NonNull LinearLayout llTenuresBreakdownList, @NonNull MaterialTextView llcLanguage,
      @NonNull MaterialCheckBox mcbTermsAndConditions, @NonNull MaterialTextView mtvDash,
      @NonNull MaterialTextView mtvFinalTotalAmount, @NonNull MaterialTextView mtvMerchantAddress,
      @NonNull MaterialTextView mtvMerchantName, @NonNull MaterialTextView mtvMerchantText,
      @NonNull MaterialTextView mtvPayNow, @NonNull MaterialTextView mtvPaymentDate,
      @NonNull MaterialTextView mtvPaymentDescription,
      @NonNull MaterialTextView mtvPaymentDescriptionText,
      @NonNull MaterialTextView mtvPaymentDetails, @NonNull MaterialTextView mtvPaymentIdText,
      @NonNull MaterialTextView mtvPaymentTerm, @NonNull MaterialTextView mtvReferralAmount,
      @NonNull MaterialTextView mtvReferralAmountText, @NonNull MaterialTextView mtvSelectedTenure,
      @NonNull MaterialTextView mtvSubTotal, @NonNull MaterialTextView mtvSubTotalAmount,
      @NonNull MaterialTextView mtvTermsAndConditions, @NonNull MaterialTextView mtvTotalAmount,
      @NonNull MaterialTextView mtvTotalPayable, @NonNull MaterialTextView mtvTotalPayableAmount,
      @NonNull MaterialTextView mtvTransactionId, @NonNull MaterialTextView mtvVoucherAmount,
      @NonNull MaterialTextView mtvVoucherAmountText, @NonNull MaterialTextView mvtTitle,
      @NonNull RelativeLayout rlAmountDetails, @NonNull RelativeLayout rlMainDetails,
      @NonNull RelativeLayout rlPaymentDescription, @NonNull RelativeLayout rlPaymentDetails,
      @NonNull RelativeLayout rlReferralAmount, @NonNull RelativeLayout rlSubTotal,
      @NonNull RelativeLayout rlToolbar, @NonNull RelativeLayout rlTotalPayable,
      @NonNull RelativeLayout rlTransactionId, @NonNull RelativeLayout rlVoucherAmount,
      @NonNull LinearLayout rvTotalAmountFrame, @NonNull ShapeableImageView sivLogo,
      @NonNull View separatorView, @NonNull View separatorView1, @NonNull View separatorView2) {
    // Assignments only; no view is configured, so each view keeps whatever state the layout or
    // earlier code gave it.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTenuresBreakdown = llTenuresBreakdown;
    this.llTenuresBreakdownList = llTenuresBreakdownList;
    this.llcLanguage = llcLanguage;
    this.mcbTermsAndConditions = mcbTermsAndConditions;
    this.mtvDash = mtvDash;
    this.mtvFinalTotalAmount = mtvFinalTotalAmount;
    this.mtvMerchantAddress = mtvMerchantAddress;
    this.mtvMerchantName = mtvMerchantName;
    this.mtvMerchantText = mtvMerchantText;
    this.mtvPayNow = mtvPayNow;
    this.mtvPaymentDate = mtvPaymentDate;
    this.mtvPaymentDescription = mtvPaymentDescription;
    this.mtvPaymentDescriptionText = mtvPaymentDescriptionText;
    this.mtvPaymentDetails = mtvPaymentDetails;
    this.mtvPaymentIdText = mtvPaymentIdText;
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
    this.mtvTransactionId = mtvTransactionId;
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
    this.rlTransactionId = rlTransactionId;
    this.rlVoucherAmount = rlVoucherAmount;
    this.rvTotalAmountFrame = rvTotalAmountFrame;
    this.sivLogo = sivLogo;
    this.separatorView = separatorView;
    this.separatorView1 = separatorView1;
    this.separatorView2 = separatorView2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root typed as CoordinatorLayout, narrowing the View return type declared
    // by ViewBinding.
    return rootView;
  }

  @NonNull
  public static PaymentPosSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPosSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated root as the return value; with true,
    // LayoutInflater would return parent and bind would search the wrong view. parent is still
    // passed so that the root gets layout parameters generated by it.
    View root = inflater.inflate(R.layout.activity_payment_pos_summary_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent, since addView is
      // called on it directly.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PaymentPosSummaryDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // The labelled block ends either in the return at its bottom or in a break. Code after the
    // block therefore runs only for a missing view, with id holding the last id assigned.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The result is cast to the local's declared type, so a view of another class throws a
      // ClassCastException instead of breaking out.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters, and only the first missing id
      // is reported. If both ll_tenures_breakdown and mtv_pay_now are absent, the message names
      // ll_tenures_breakdown, and mtv_pay_now shows up only once the first is present.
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

      id = R.id.mcb_terms_and_conditions;
      MaterialCheckBox mcbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (mcbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.mtv_dash;
      MaterialTextView mtvDash = ViewBindings.findChildViewById(rootView, id);
      if (mtvDash == null) {
        break missingId;
      }

      // mtv_final_total_amount, mtv_total_amount and mtv_total_payable_amount are three separate
      // required ids. This class only holds these views and writes no text to any of them.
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

      // No listener is registered on any view in this class, so behaviour such as clicks must be
      // set on the returned fields.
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

      id = R.id.mtv_payment_id_text;
      MaterialTextView mtvPaymentIdText = ViewBindings.findChildViewById(rootView, id);
      if (mtvPaymentIdText == null) {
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

      id = R.id.mtv_transaction_id;
      MaterialTextView mtvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (mtvTransactionId == null) {
        break missingId;
      }

      id = R.id.mtv_voucher_amount;
      MaterialTextView mtvVoucherAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvVoucherAmount == null) {
        break missingId;
      }

      // The voucher and referral rows each have an amount view and a text view under distinct ids,
      // such as mtv_voucher_amount and mtv_voucher_amount_text, and all four are required.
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

      // Ten RelativeLayout lookups follow. A layout that changes any of these containers to
      // another ViewGroup type fails the cast on assignment, not the null check.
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

      // rl_toolbar is bound as a RelativeLayout, not as a Toolbar class.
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

      id = R.id.rl_transaction_id;
      RelativeLayout rlTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (rlTransactionId == null) {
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

      // sivLogo is typed ShapeableImageView, so an ordinary ImageView under siv_logo does not
      // satisfy the lookup.
      id = R.id.siv_logo;
      ShapeableImageView sivLogo = ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      // Here the ids are view, view1 and view2 while the fields are separatorView, separatorView1
      // and separatorView2; a failure message for a missing separator shows the id name, not the
      // field name.
      id = R.id.view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.view1;
      View separatorView1 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView1 == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means all forty-five views were found.
      id = R.id.view2;
      View separatorView2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView2 == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A root that is not a CoordinatorLayout
      // therefore throws a ClassCastException instead of the missing-view message, even when every
      // child exists.
      return new PaymentPosSummaryDetailsBinding((CoordinatorLayout) rootView, ivBack,
          llTenuresBreakdown, llTenuresBreakdownList, llcLanguage, mcbTermsAndConditions, mtvDash,
          mtvFinalTotalAmount, mtvMerchantAddress, mtvMerchantName, mtvMerchantText, mtvPayNow,
          mtvPaymentDate, mtvPaymentDescription, mtvPaymentDescriptionText, mtvPaymentDetails,
          mtvPaymentIdText, mtvPaymentTerm, mtvReferralAmount, mtvReferralAmountText,
          mtvSelectedTenure, mtvSubTotal, mtvSubTotalAmount, mtvTermsAndConditions, mtvTotalAmount,
          mtvTotalPayable, mtvTotalPayableAmount, mtvTransactionId, mtvVoucherAmount,
          mtvVoucherAmountText, mvtTitle, rlAmountDetails, rlMainDetails, rlPaymentDescription,
          rlPaymentDetails, rlReferralAmount, rlSubTotal, rlToolbar, rlTotalPayable,
          rlTransactionId, rlVoucherAmount, rvTotalAmountFrame, sivLogo, separatorView,
          separatorView1, separatorView2);
    }
    // getResourceName maps the int id back to its full resource name in package:type/entry form
    // for the message; it is called only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a binding
    // with every field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
