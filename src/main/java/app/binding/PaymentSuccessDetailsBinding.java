/*
 * Wraps the inflated activity_payment_success_details layout in one object whose public final
 * fields point straight at its child views, so callers can read and set them without repeated id
 * lookups. A caller either inflates the layout through one of the inflate overloads or hands an
 * already-inflated view to bind. Both paths end in bind, which resolves every child by resource id
 * in a fixed order and passes them to the private constructor. If any id is absent, no binding is
 * built and an exception names the first id that failed. Once built, the object holds only
 * references, and getRoot returns the top CoordinatorLayout to attach or set as content.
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

/**
 * Instances exist only through bind, since the constructor is private, so every field of a
 * returned binding is non-null; a partly filled binding cannot be observed.
 */
public final class PaymentSuccessDetailsBinding implements ViewBinding {
  /**
   * Root of the hierarchy, kept private and exposed through getRoot; bind casts the supplied view
   * to this type, so the layout's top element must be a CoordinatorLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is final and set once in the constructor, so it keeps pointing at the
   * same view for the lifetime of the binding even if the hierarchy is later changed by other
   * code.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPaymentAndOrderId;

  @NonNull
  public final LinearLayout llPaymentTypeAndStatus;

  /**
   * Declared and looked up as a MaterialTextView; the cast inside findChildViewById is unchecked,
   * so a layout that gave this id a different widget type would fail at the assignment in bind
   * rather than at a later text call.
   */
  @NonNull
  public final MaterialTextView llcLanguage;

  @NonNull
  public final MaterialTextView mtvAdminAmountText;

  @NonNull
  public final MaterialTextView mtvAdminFeeAmount;

  @NonNull
  public final MaterialTextView mtvDash;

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
  public final MaterialTextView mtvPaymentTerm;

  @NonNull
  public final MaterialTextView mtvPaymentType;

  @NonNull
  public final MaterialTextView mtvPaymentTypeText;

  @NonNull
  public final MaterialTextView mtvReferralAmount;

  @NonNull
  public final MaterialTextView mtvReferralAmountText;

  @NonNull
  public final MaterialTextView mtvSubTotal;

  @NonNull
  public final MaterialTextView mtvSubTotalAmount;

  @NonNull
  public final MaterialTextView mtvTotalAmount;

  @NonNull
  public final MaterialTextView mtvVoucherAmount;

  @NonNull
  public final MaterialTextView mtvVoucherAmountText;

  /**
   * The title pair uses the mvt prefix, not mtv; the field names follow the layout ids
   * mvt_sub_title and mvt_title exactly, so renaming a field without the id would break the link
   * to bind.
   */
  @NonNull
  public final MaterialTextView mvtSubTitle;

  @NonNull
  public final MaterialTextView mvtTitle;

  /**
   * The RelativeLayout fields are containers; callers can toggle their visibility to show or hide
   * a whole row at once instead of each text view inside it.
   */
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
  public final RelativeLayout rlTick;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlVoucherAmount;

  @NonNull
  public final ShapeableImageView sivLogo;

  /**
   * The four plain View fields have no narrower type, so only View methods such as visibility or
   * background calls are available on them without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Takes the root first and then one argument per field in the same order bind passes them;
   * because many parameters share a type, swapping two arguments would compile and silently
   * mislabel views, so order must match bind exactly.
   */
  private PaymentSuccessDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llPaymentAndOrderId,
      @NonNull LinearLayout llPaymentTypeAndStatus, @NonNull MaterialTextView llcLanguage,
      @NonNull MaterialTextView mtvAdminAmountText, @NonNull MaterialTextView mtvAdminFeeAmount,
      @NonNull MaterialTextView mtvDash, @NonNull MaterialTextView mtvMerchantAddress,
      @NonNull MaterialTextView mtvMerchantName, @NonNull MaterialTextView mtvMerchantText,
      @NonNull MaterialTextView mtvNext, @NonNull MaterialTextView mtvOrderId,
      @NonNull MaterialTextView mtvOrderIdText, @NonNull MaterialTextView mtvPaymentDate,
      @NonNull MaterialTextView mtvPaymentDescription,
      @NonNull MaterialTextView mtvPaymentDescriptionText,
      @NonNull MaterialTextView mtvPaymentDetails, @NonNull MaterialTextView mtvPaymentId,
      @NonNull MaterialTextView mtvPaymentIdText, @NonNull MaterialTextView mtvPaymentStatus,
      @NonNull MaterialTextView mtvPaymentStatusText, @NonNull MaterialTextView mtvPaymentTerm,
      @NonNull MaterialTextView mtvPaymentType, @NonNull MaterialTextView mtvPaymentTypeText,
      @NonNull MaterialTextView mtvReferralAmount,
      @NonNull MaterialTextView mtvReferralAmountText, @NonNull MaterialTextView mtvSubTotal,
      @NonNull MaterialTextView mtvSubTotalAmount, @NonNull MaterialTextView mtvTotalAmount,
      @NonNull MaterialTextView mtvVoucherAmount, @NonNull MaterialTextView mtvVoucherAmountText,
      @NonNull MaterialTextView mvtSubTitle, @NonNull MaterialTextView mvtTitle,
      @NonNull RelativeLayout rlAdminFee, @NonNull RelativeLayout rlAmountDetails,
      @NonNull RelativeLayout rlMainDetails, @NonNull RelativeLayout rlPaymentDescription,
      @NonNull RelativeLayout rlPaymentDetails, @NonNull RelativeLayout rlReferralAmount,
      @NonNull RelativeLayout rlSubTotal, @NonNull RelativeLayout rlTick,
      @NonNull RelativeLayout rlToolbar, @NonNull RelativeLayout rlVoucherAmount,
      @NonNull ShapeableImageView sivLogo, @NonNull View view, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    // Pure assignment with no checks; non-null values are guaranteed only because bind returns
    // early on any missing view before reaching this constructor.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llPaymentAndOrderId = llPaymentAndOrderId;
    this.llPaymentTypeAndStatus = llPaymentTypeAndStatus;
    this.llcLanguage = llcLanguage;
    this.mtvAdminAmountText = mtvAdminAmountText;
    this.mtvAdminFeeAmount = mtvAdminFeeAmount;
    this.mtvDash = mtvDash;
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
    this.mtvPaymentTerm = mtvPaymentTerm;
    this.mtvPaymentType = mtvPaymentType;
    this.mtvPaymentTypeText = mtvPaymentTypeText;
    this.mtvReferralAmount = mtvReferralAmount;
    this.mtvReferralAmountText = mtvReferralAmountText;
    this.mtvSubTotal = mtvSubTotal;
    this.mtvSubTotalAmount = mtvSubTotalAmount;
    this.mtvTotalAmount = mtvTotalAmount;
    this.mtvVoucherAmount = mtvVoucherAmount;
    this.mtvVoucherAmountText = mtvVoucherAmountText;
    this.mvtSubTitle = mvtSubTitle;
    this.mvtTitle = mvtTitle;
    this.rlAdminFee = rlAdminFee;
    this.rlAmountDetails = rlAmountDetails;
    this.rlMainDetails = rlMainDetails;
    this.rlPaymentDescription = rlPaymentDescription;
    this.rlPaymentDetails = rlPaymentDetails;
    this.rlReferralAmount = rlReferralAmount;
    this.rlSubTotal = rlSubTotal;
    this.rlTick = rlTick;
    this.rlToolbar = rlToolbar;
    this.rlVoucherAmount = rlVoucherAmount;
    this.sivLogo = sivLogo;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the same CoordinatorLayout that was passed to bind, typed narrowly so callers need no
   * cast; it is the view to pass to setContentView or to return from a fragment's view callback.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for inflating with no parent, which means layout parameters on the root
   * element that depend on a parent are not applied until the root is added somewhere.
   */
  @NonNull
  public static PaymentSuccessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, is used only to compute the root's layout parameters; attaching is done
   * separately so bind always receives the inflated root itself rather than the parent.
   */
  @NonNull
  public static PaymentSuccessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and from returning the parent in place of
    // the new root; bind needs the root, since it casts it to CoordinatorLayout and searches
    // inside it.
    View root = inflater.inflate(R.layout.activity_payment_success_details, parent, false);
    // When attachToParent is true the parent is dereferenced here, so it must be non-null in that
    // case; with false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the exception from bind, after the root may already have
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view, not just one this class inflated, as long as its top is a CoordinatorLayout
   * and it contains every required id; lookups search inside rootView, and the first failure ends
   * the method.
   */
  @NonNull
  public static PaymentSuccessDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported below.
    int id;
    // A labeled block lets each failed lookup jump past the constructor call straight to the error
    // code with id still set, avoiding a separate flag or nested ifs.
    missingId: {
      // The lookup order here decides which id is reported when several are missing: only the
      // first one in this sequence appears in the message.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView, so building stops here
      // and none of the later ids are checked.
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

      // Every block after this repeats the same three steps, set id, look up, break on null; a new
      // view added to the layout needs a block here, a matching field, and a constructor parameter
      // in the same position.
      id = R.id.llc_language;
      MaterialTextView llcLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llcLanguage == null) {
        break missingId;
      }

      id = R.id.mtv_admin_amount_text;
      MaterialTextView mtvAdminAmountText = ViewBindings.findChildViewById(rootView, id);
      if (mtvAdminAmountText == null) {
        break missingId;
      }

      id = R.id.mtv_admin_fee_amount;
      MaterialTextView mtvAdminFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvAdminFeeAmount == null) {
        break missingId;
      }

      id = R.id.mtv_dash;
      MaterialTextView mtvDash = ViewBindings.findChildViewById(rootView, id);
      if (mtvDash == null) {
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

      id = R.id.mtv_payment_term;
      MaterialTextView mtvPaymentTerm = ViewBindings.findChildViewById(rootView, id);
      if (mtvPaymentTerm == null) {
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

      id = R.id.mtv_total_amount;
      MaterialTextView mtvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvTotalAmount == null) {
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

      // Lookups use the layout's own ids, including the mvt spelling, so the id passed here and
      // the field name must change together with the layout.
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

      id = R.id.rl_voucher_amount;
      RelativeLayout rlVoucherAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlVoucherAmount == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView sivLogo = ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      // The generic ids view through view3 are looked up like the others and are just as required;
      // removing one from the layout makes every bind call fail.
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

      // Reached only when every lookup has succeeded, so each local is non-null here; the root
      // cast is the last check and throws ClassCastException if the top element is not a
      // CoordinatorLayout.
      return new PaymentSuccessDetailsBinding((CoordinatorLayout) rootView, ivBack,
          llPaymentAndOrderId, llPaymentTypeAndStatus, llcLanguage, mtvAdminAmountText,
          mtvAdminFeeAmount, mtvDash, mtvMerchantAddress, mtvMerchantName, mtvMerchantText, mtvNext,
          mtvOrderId, mtvOrderIdText, mtvPaymentDate, mtvPaymentDescription,
          mtvPaymentDescriptionText, mtvPaymentDetails, mtvPaymentId, mtvPaymentIdText,
          mtvPaymentStatus, mtvPaymentStatusText, mtvPaymentTerm, mtvPaymentType, mtvPaymentTypeText,
          mtvReferralAmount, mtvReferralAmountText, mtvSubTotal, mtvSubTotalAmount, mtvTotalAmount,
          mtvVoucherAmount, mtvVoucherAmountText, mvtSubTitle, mvtTitle, rlAdminFee,
          rlAmountDetails, rlMainDetails, rlPaymentDescription, rlPaymentDetails,
          rlReferralAmount, rlSubTotal, rlTick, rlToolbar, rlVoucherAmount, sivLogo, view, view1,
          view2, view3);
    }
    // Execution gets here only through a break, so id holds the first id whose lookup failed. For
    // example, if every view up to rl_toolbar is found but rl_tick is not, id is R.id.rl_tick and
    // getResourceName returns a name of the form package:id/rl_tick.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name, for example Missing required view
    // with ID: package:id/rl_tick, which points to the layout entry to restore; it is thrown as a
    // NullPointerException, so callers catching that type will also catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
