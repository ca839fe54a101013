/*
 * Binds the payment-details screen layout to typed references, so screen code can reach each of
 * its sixty-nine child views through a final field instead of repeated lookups. Creation always
 * ends in bind. The inflate overloads inflate the activity_payment_details layout, attach it to a
 * parent if asked, and then pass the resulting root to bind. bind looks up every id in a fixed
 * order and stops at the first one that is absent. Otherwise it passes every found view, plus the
 * root cast to CoordinatorLayout, to the private constructor. Because that is the only path to the
 * constructor, every field of a returned instance is non-null and never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;
import com.zenraren.customer.app.utilsClasses.custom.NDSpinner;

/**
 * Holds the views of one bound layout tree. Its fields point into the tree under the root it was
 * built from, and getRoot hands back that same root.
 */
public final class PaymentDetailsBinding implements ViewBinding {
    /**
     * Typed as AppCompatEditText, so the lookup in bind casts to that class. The view under
     * acet_payment_description must be an AppCompatEditText or a subclass, or that assignment
     * throws ClassCastException.
     */
    public final AppCompatEditText acetPaymentDescription;

    /**
     * Declared as plain EditText, unlike acetPaymentDescription, so any EditText subclass placed
     * under acet_voucher satisfies the lookup in bind.
     */
    public final EditText acetVoucher;

    /**
     * The ImageView fields from here through ivVoucher accept any ImageView subclass under their
     * ids. bind only requires that each one exists somewhere below the root.
     */
    public final ImageView ivAccounts;

    public final ImageView ivBack;

    public final ImageView ivMoneySymbol;

    public final ImageView ivNextPaymentSymbol;

    public final ImageView ivOpenVouchers;

    public final ImageView ivPackages;

    public final ImageView ivPaymentTypes;

    public final ImageView ivSelectVoucher;

    public final ImageView ivTenure;

    public final ImageView ivVoucher;

    /**
     * The LinearLayout fields from here to llVoucher are matched by id alone. A view of another
     * class under one of these ids fails at the cast in bind rather than at its null check.
     */
    public final LinearLayout llAccounts;

    public final LinearLayout llAvailableAmounts;

    public final LinearLayout llCustomerDetails;

    public final LinearLayout llDiscountAmt;

    public final LinearLayout llMerchantGroupPaymentTypes;

    public final LinearLayout llNormalPayment;

    public final LinearLayout llPackages;

    public final LinearLayout llPaymentAndOrderId;

    public final LinearLayout llPaymentDescription;

    public final LinearLayout llPaymentDetails;

    public final LinearLayout llTenures;

    public final LinearLayout llTenuresBreakdown;

    public final LinearLayout llTenuresBreakdownList;

    public final LinearLayout llVoucher;

    /**
     * The MaterialTextView fields from here to mvtTitle are all required. Many of them share one
     * type and are passed positionally, so their declaration, parameter, assignment and argument
     * must stay in matching order.
     */
    public final MaterialTextView mtvAmount;

    public final MaterialTextView mtvApplyReferral;

    public final MaterialTextView mtvApplyVoucher;

    public final MaterialTextView mtvCounterTime;

    public final MaterialTextView mtvCreditAvailable;

    public final MaterialTextView mtvCurrentCredit;

    public final MaterialTextView mtvCustomerName;

    public final MaterialTextView mtvCustomerNameText;

    public final MaterialTextView mtvDiscountAmount;

    public final MaterialTextView mtvMerchantAddress;

    public final MaterialTextView mtvMerchantName;

    public final MaterialTextView mtvMerchantText;

    public final MaterialTextView mtvNoOfVouchersAvailable;

    public final MaterialTextView mtvOrderIdText;

    public final MaterialTextView mtvOrderNo;

    public final MaterialTextView mtvPayNow;

    public final MaterialTextView mtvPaymentId;

    public final MaterialTextView mtvPaymentIdText;

    public final MaterialTextView mtvPaymentType;

    public final MaterialTextView mtvReferralRewards;

    public final MaterialTextView mtvRemark;

    public final MaterialTextView mtvSelectedTenure;

    public final MaterialTextView mtvTermsAndConditions;

    public final MaterialTextView mtvTotalAmount;

    public final MaterialTextView mtvTotalAmountText;

    public final MaterialTextView mtvVoucherCodeTitle;

    /**
     * The name follows the id mvt_title rather than the mtv prefix of its neighbours. The lookup
     * in bind uses R.id.mvt_title, so that exact id must exist in the layout.
     */
    public final MaterialTextView mvtTitle;

    /**
     * The RelativeLayout fields from here to rlToolbar are bound the same way. Each must be a
     * RelativeLayout or a subclass under its id.
     */
    public final RelativeLayout rlApplyReferral;

    public final RelativeLayout rlApplyVoucher;

    public final RelativeLayout rlAvailableVoucherFrame;

    public final RelativeLayout rlCustomerDetails;

    public final RelativeLayout rlMainDetails;

    public final RelativeLayout rlPaymentDetails;

    public final RelativeLayout rlToolbar;

    /**
     * Held as a LinearLayout despite its rv prefix. The view under rv_total_amount_frame must
     * therefore be a LinearLayout, since bind casts to that type.
     */
    public final LinearLayout rvTotalAmountFrame;

    public final ScrollView scrollViewPaymentDetails;

    /**
     * Typed as the Material ShapeableImageView, so a plain ImageView under siv_logo would fail the
     * cast in bind even though it is found.
     */
    public final ShapeableImageView sivLogo;

    /**
     * NDSpinner comes from the app's own custom package. bind casts the view under sp_accounts to
     * it, so the layout must declare that class there. The same holds for the other three spinner
     * fields.
     */
    public final NDSpinner spAccounts;

    public final NDSpinner spPackages;

    public final NDSpinner spPaymentTypes;

    public final NDSpinner spTenure;

    /**
     * view1 and view2 are typed as plain View, so any view class under those ids passes the
     * lookup. Only their presence is checked.
     */
    public final View view1;

    public final View view2;

    /**
     * The root of the bound tree, exposed only through getRoot. It is the same object bind
     * received, cast to CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    /**
     * Private, so the only way to get an instance is bind, which calls this only after every
     * lookup returned non-null. The constructor checks nothing and stores each argument as given.
     * Because many parameters share a type, two swapped here or at the call in bind would still
     * compile and point fields at the wrong views.
     */
    private PaymentDetailsBinding(CoordinatorLayout rootView, AppCompatEditText acetPaymentDescription,
            EditText acetVoucher, ImageView ivAccounts, ImageView ivBack, ImageView ivMoneySymbol,
            ImageView ivNextPaymentSymbol, ImageView ivOpenVouchers, ImageView ivPackages,
            ImageView ivPaymentTypes, ImageView ivSelectVoucher, ImageView ivTenure,
            ImageView ivVoucher, LinearLayout llAccounts, LinearLayout llAvailableAmounts,
            LinearLayout llCustomerDetails, LinearLayout llDiscountAmt,
            LinearLayout llMerchantGroupPaymentTypes, LinearLayout llNormalPayment,
            LinearLayout llPackages, LinearLayout llPaymentAndOrderId,
            LinearLayout llPaymentDescription, LinearLayout llPaymentDetails, LinearLayout llTenures,
            LinearLayout llTenuresBreakdown, LinearLayout llTenuresBreakdownList,
            LinearLayout llVoucher, MaterialTextView mtvAmount, MaterialTextView mtvApplyReferral,
            MaterialTextView mtvApplyVoucher, MaterialTextView mtvCounterTime,
            MaterialTextView mtvCreditAvailable, MaterialTextView mtvCurrentCredit,
            MaterialTextView mtvCustomerName, MaterialTextView mtvCustomerNameText,
            MaterialTextView mtvDiscountAmount, MaterialTextView mtvMerchantAddress,
            MaterialTextView mtvMerchantName, MaterialTextView mtvMerchantText,
            MaterialTextView mtvNoOfVouchersAvailable, MaterialTextView mtvOrderIdText,
            MaterialTextView mtvOrderNo, MaterialTextView mtvPayNow, MaterialTextView mtvPaymentId,
            MaterialTextView mtvPaymentIdText, MaterialTextView mtvPaymentType,
            MaterialTextView mtvReferralRewards, MaterialTextView mtvRemark,
            MaterialTextView mtvSelectedTenure, MaterialTextView mtvTermsAndConditions,
            MaterialTextView mtvTotalAmount, MaterialTextView mtvTotalAmountText,
            MaterialTextView mtvVoucherCodeTitle, MaterialTextView mvtTitle,
            RelativeLayout rlApplyReferral, RelativeLayout rlApplyVoucher,
            RelativeLayout rlAvailableVoucherFrame, RelativeLayout rlCustomerDetails,
            RelativeLayout rlMainDetails, RelativeLayout rlPaymentDetails, RelativeLayout rlToolbar,
            LinearLayout rvTotalAmountFrame, ScrollView scrollViewPaymentDetails,
            ShapeableImageView sivLogo, NDSpinner spAccounts, NDSpinner spPackages,
            NDSpinner spPaymentTypes, NDSpinner spTenure, View view1, View view2) {
        // Java requires each final field to be assigned exactly once before the constructor ends.
        // Adding a view field therefore also means adding its parameter and an assignment here, or
        // the class will not compile.
        this.rootView = rootView;
        this.acetPaymentDescription = acetPaymentDescription;
        this.acetVoucher = acetVoucher;
        this.ivAccounts = ivAccounts;
        this.ivBack = ivBack;
        this.ivMoneySymbol = ivMoneySymbol;
        this.ivNextPaymentSymbol = ivNextPaymentSymbol;
        this.ivOpenVouchers = ivOpenVouchers;
        this.ivPackages = ivPackages;
        this.ivPaymentTypes = ivPaymentTypes;
        this.ivSelectVoucher = ivSelectVoucher;
        this.ivTenure = ivTenure;
        this.ivVoucher = ivVoucher;
        this.llAccounts = llAccounts;
        this.llAvailableAmounts = llAvailableAmounts;
        this.llCustomerDetails = llCustomerDetails;
        this.llDiscountAmt = llDiscountAmt;
        this.llMerchantGroupPaymentTypes = llMerchantGroupPaymentTypes;
        this.llNormalPayment = llNormalPayment;
        this.llPackages = llPackages;
        this.llPaymentAndOrderId = llPaymentAndOrderId;
        this.llPaymentDescription = llPaymentDescription;
        this.llPaymentDetails = llPaymentDetails;
        this.llTenures = llTenures;
        this.llTenuresBreakdown = llTenuresBreakdown;
        this.llTenuresBreakdownList = llTenuresBreakdownList;
        this.llVoucher = llVoucher;
        this.mtvAmount = mtvAmount;
        this.mtvApplyReferral = mtvApplyReferral;
        this.mtvApplyVoucher = mtvApplyVoucher;
        this.mtvCounterTime = mtvCounterTime;
        this.mtvCreditAvailable = mtvCreditAvailable;
        this.mtvCurrentCredit = mtvCurrentCredit;
        this.mtvCustomerName = mtvCustomerName;
        this.mtvCustomerNameText = mtvCustomerNameText;
        this.mtvDiscountAmount = mtvDiscountAmount;
        this.mtvMerchantAddress = mtvMerchantAddress;
        this.mtvMerchantName = mtvMerchantName;
        this.mtvMerchantText = mtvMerchantText;
        this.mtvNoOfVouchersAvailable = mtvNoOfVouchersAvailable;
        this.mtvOrderIdText = mtvOrderIdText;
        this.mtvOrderNo = mtvOrderNo;
        this.mtvPayNow = mtvPayNow;
        this.mtvPaymentId = mtvPaymentId;
        this.mtvPaymentIdText = mtvPaymentIdText;
        this.mtvPaymentType = mtvPaymentType;
        this.mtvReferralRewards = mtvReferralRewards;
        this.mtvRemark = mtvRemark;
        this.mtvSelectedTenure = mtvSelectedTenure;
        this.mtvTermsAndConditions = mtvTermsAndConditions;
        this.mtvTotalAmount = mtvTotalAmount;
        this.mtvTotalAmountText = mtvTotalAmountText;
        this.mtvVoucherCodeTitle = mtvVoucherCodeTitle;
        this.mvtTitle = mvtTitle;
        this.rlApplyReferral = rlApplyReferral;
        this.rlApplyVoucher = rlApplyVoucher;
        this.rlAvailableVoucherFrame = rlAvailableVoucherFrame;
        this.rlCustomerDetails = rlCustomerDetails;
        this.rlMainDetails = rlMainDetails;
        this.rlPaymentDetails = rlPaymentDetails;
        this.rlToolbar = rlToolbar;
        this.rvTotalAmountFrame = rvTotalAmountFrame;
        this.scrollViewPaymentDetails = scrollViewPaymentDetails;
        this.sivLogo = sivLogo;
        this.spAccounts = spAccounts;
        this.spPackages = spPackages;
        this.spPaymentTypes = spPaymentTypes;
        this.spTenure = spTenure;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * Narrows the ViewBinding return type from View to CoordinatorLayout, so callers get the root
     * without casting. The value is the root passed to bind, never a child view.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent by passing null and false. The root element's layout_ attributes
     * then get no LayoutParams from a container, and the caller decides where the root goes.
     */
    @NonNull
    public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_payment_details and optionally attaches it. When attachToParent is true,
     * parent must be non-null, because it is dereferenced in that case. When it is false, parent
     * may be null and only supplies LayoutParams.
     */
    @NonNull
    public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching. LayoutInflater.inflate returns the
        // parent rather than the inflated root when attachToRoot is true, and bind needs the
        // layout's own root. A non-null parent still supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_payment_details, parent, false);
        if (attachToParent) {
            // Attached by hand after inflation, so that root, not parent, is what reaches bind.
            // With attachToParent false, the root is left unattached.
            parent.addView(root);
        }
        // A missing id in the inflated layout surfaces here as the NullPointerException thrown by
        // bind. inflate itself adds no check of its own.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all the ids, not only on one produced by inflate.
     * rootView itself must also be a CoordinatorLayout, because it is cast when the instance is
     * built.
     */
    @NonNull
    public static PaymentDetailsBinding bind(@NonNull View rootView) {
        // Every child view is required; the first one not found is reported by its resource name.
        int id;
        // A labeled block rather than a loop. Each failed lookup runs break missingId, which jumps
        // straight past the block while id still holds the resource id being searched. The block
        // only finishes by returning, so reaching the lines after it always means a view was
        // missing.
        missingId: {
            // id is set before each lookup, not after, so that it names the view being searched at
            // the moment of a break.
            id = R.id.acet_payment_description;
            // ViewBindings.findChildViewById searches the descendants of rootView and returns null
            // when none has the id. Its generic return type is inferred from this declaration, so
            // a view of the wrong class throws ClassCastException here instead of reaching the
            // null check.
            AppCompatEditText acetPaymentDescription = ViewBindings.findChildViewById(rootView, id);
            if (acetPaymentDescription == null) {
                break missingId;
            }

            id = R.id.acet_voucher;
            EditText acetVoucher = ViewBindings.findChildViewById(rootView, id);
            if (acetVoucher == null) {
                break missingId;
            }

            id = R.id.iv_accounts;
            ImageView ivAccounts = ViewBindings.findChildViewById(rootView, id);
            if (ivAccounts == null) {
                break missingId;
            }

            // Worked example: suppose iv_back is absent but every earlier id is present. The three
            // lookups above succeed, id becomes R.id.iv_back, this returns null, and the break
            // leaves the block. The message then ends with the resource name of iv_back. Later ids
            // such as iv_money_symbol are never checked, even if they are missing too.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_money_symbol;
            ImageView ivMoneySymbol = ViewBindings.findChildViewById(rootView, id);
            if (ivMoneySymbol == null) {
                break missingId;
            }

            id = R.id.iv_next_payment_symbol;
            ImageView ivNextPaymentSymbol = ViewBindings.findChildViewById(rootView, id);
            if (ivNextPaymentSymbol == null) {
                break missingId;
            }

            id = R.id.iv_open_vouchers;
            ImageView ivOpenVouchers = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenVouchers == null) {
                break missingId;
            }

            id = R.id.iv_packages;
            ImageView ivPackages = ViewBindings.findChildViewById(rootView, id);
            if (ivPackages == null) {
                break missingId;
            }

            id = R.id.iv_payment_types;
            ImageView ivPaymentTypes = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentTypes == null) {
                break missingId;
            }

            id = R.id.iv_select_voucher;
            ImageView ivSelectVoucher = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectVoucher == null) {
                break missingId;
            }

            id = R.id.iv_tenure;
            ImageView ivTenure = ViewBindings.findChildViewById(rootView, id);
            if (ivTenure == null) {
                break missingId;
            }

            id = R.id.iv_voucher;
            ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
            if (ivVoucher == null) {
                break missingId;
            }

            // The checks run in the same order as the field declarations. That order decides which
            // id is reported when several are missing, since only the first one in this sequence
            // is named.
            id = R.id.ll_accounts;
            LinearLayout llAccounts = ViewBindings.findChildViewById(rootView, id);
            if (llAccounts == null) {
                break missingId;
            }

            id = R.id.ll_available_amounts;
            LinearLayout llAvailableAmounts = ViewBindings.findChildViewById(rootView, id);
            if (llAvailableAmounts == null) {
                break missingId;
            }

            id = R.id.ll_customer_details;
            LinearLayout llCustomerDetails = ViewBindings.findChildViewById(rootView, id);
            if (llCustomerDetails == null) {
                break missingId;
            }

            id = R.id.ll_discount_amt;
            LinearLayout llDiscountAmt = ViewBindings.findChildViewById(rootView, id);
            if (llDiscountAmt == null) {
                break missingId;
            }

            id = R.id.ll_merchant_group_payment_types;
            LinearLayout llMerchantGroupPaymentTypes = ViewBindings.findChildViewById(rootView, id);
            if (llMerchantGroupPaymentTypes == null) {
                break missingId;
            }

            id = R.id.ll_normal_payment;
            LinearLayout llNormalPayment = ViewBindings.findChildViewById(rootView, id);
            if (llNormalPayment == null) {
                break missingId;
            }

            id = R.id.ll_packages;
            LinearLayout llPackages = ViewBindings.findChildViewById(rootView, id);
            if (llPackages == null) {
                break missingId;
            }

            id = R.id.ll_payment_and_order_id;
            LinearLayout llPaymentAndOrderId = ViewBindings.findChildViewById(rootView, id);
            if (llPaymentAndOrderId == null) {
                break missingId;
            }

            id = R.id.ll_payment_description;
            LinearLayout llPaymentDescription = ViewBindings.findChildViewById(rootView, id);
            if (llPaymentDescription == null) {
                break missingId;
            }

            id = R.id.ll_payment_details;
            LinearLayout llPaymentDetails = ViewBindings.findChildViewById(rootView, id);
            if (llPaymentDetails == null) {
                break missingId;
            }

            id = R.id.ll_tenures;
            LinearLayout llTenures = ViewBindings.findChildViewById(rootView, id);
            if (llTenures == null) {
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

            id = R.id.ll_voucher;
            LinearLayout llVoucher = ViewBindings.findChildViewById(rootView, id);
            if (llVoucher == null) {
                break missingId;
            }

            // From here the views are MaterialTextView, and the find, null-check, break pattern
            // repeats unchanged. Adding a required view means adding one more such step plus its
            // constructor argument in the matching position.
            id = R.id.mtv_amount;
            MaterialTextView mtvAmount = ViewBindings.findChildViewById(rootView, id);
            if (mtvAmount == null) {
                break missingId;
            }

            id = R.id.mtv_apply_referral;
            MaterialTextView mtvApplyReferral = ViewBindings.findChildViewById(rootView, id);
            if (mtvApplyReferral == null) {
                break missingId;
            }

            id = R.id.mtv_apply_voucher;
            MaterialTextView mtvApplyVoucher = ViewBindings.findChildViewById(rootView, id);
            if (mtvApplyVoucher == null) {
                break missingId;
            }

            id = R.id.mtv_counter_time;
            MaterialTextView mtvCounterTime = ViewBindings.findChildViewById(rootView, id);
            if (mtvCounterTime == null) {
                break missingId;
            }

            id = R.id.mtv_credit_available;
            MaterialTextView mtvCreditAvailable = ViewBindings.findChildViewById(rootView, id);
            if (mtvCreditAvailable == null) {
                break missingId;
            }

            id = R.id.mtv_current_credit;
            MaterialTextView mtvCurrentCredit = ViewBindings.findChildViewById(rootView, id);
            if (mtvCurrentCredit == null) {
                break missingId;
            }

            id = R.id.mtv_customer_name;
            MaterialTextView mtvCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (mtvCustomerName == null) {
                break missingId;
            }

            id = R.id.mtv_customer_name_text;
            MaterialTextView mtvCustomerNameText = ViewBindings.findChildViewById(rootView, id);
            if (mtvCustomerNameText == null) {
                break missingId;
            }

            id = R.id.mtv_discount_amount;
            MaterialTextView mtvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
            if (mtvDiscountAmount == null) {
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

            id = R.id.mtv_no_of_vouchers_available;
            MaterialTextView mtvNoOfVouchersAvailable = ViewBindings.findChildViewById(rootView, id);
            if (mtvNoOfVouchersAvailable == null) {
                break missingId;
            }

            id = R.id.mtv_order_id_text;
            MaterialTextView mtvOrderIdText = ViewBindings.findChildViewById(rootView, id);
            if (mtvOrderIdText == null) {
                break missingId;
            }

            id = R.id.mtv_order_no;
            MaterialTextView mtvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (mtvOrderNo == null) {
                break missingId;
            }

            id = R.id.mtv_pay_now;
            MaterialTextView mtvPayNow = ViewBindings.findChildViewById(rootView, id);
            if (mtvPayNow == null) {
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

            id = R.id.mtv_payment_type;
            MaterialTextView mtvPaymentType = ViewBindings.findChildViewById(rootView, id);
            if (mtvPaymentType == null) {
                break missingId;
            }

            id = R.id.mtv_referral_rewards;
            MaterialTextView mtvReferralRewards = ViewBindings.findChildViewById(rootView, id);
            if (mtvReferralRewards == null) {
                break missingId;
            }

            id = R.id.mtv_remark;
            MaterialTextView mtvRemark = ViewBindings.findChildViewById(rootView, id);
            if (mtvRemark == null) {
                break missingId;
            }

            id = R.id.mtv_selected_tenure;
            MaterialTextView mtvSelectedTenure = ViewBindings.findChildViewById(rootView, id);
            if (mtvSelectedTenure == null) {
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

            id = R.id.mtv_total_amount_text;
            MaterialTextView mtvTotalAmountText = ViewBindings.findChildViewById(rootView, id);
            if (mtvTotalAmountText == null) {
                break missingId;
            }

            id = R.id.mtv_voucher_code_title;
            MaterialTextView mtvVoucherCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (mtvVoucherCodeTitle == null) {
                break missingId;
            }

            // mvt_title is checked after all the mtv ids, in the same place as its field
            // declaration. If it is missing, it is reported only when every mtv lookup before it
            // succeeded.
            id = R.id.mvt_title;
            MaterialTextView mvtTitle = ViewBindings.findChildViewById(rootView, id);
            if (mvtTitle == null) {
                break missingId;
            }

            id = R.id.rl_apply_referral;
            RelativeLayout rlApplyReferral = ViewBindings.findChildViewById(rootView, id);
            if (rlApplyReferral == null) {
                break missingId;
            }

            id = R.id.rl_apply_voucher;
            RelativeLayout rlApplyVoucher = ViewBindings.findChildViewById(rootView, id);
            if (rlApplyVoucher == null) {
                break missingId;
            }

            id = R.id.rl_available_voucher_frame;
            RelativeLayout rlAvailableVoucherFrame = ViewBindings.findChildViewById(rootView, id);
            if (rlAvailableVoucherFrame == null) {
                break missingId;
            }

            id = R.id.rl_customer_details;
            RelativeLayout rlCustomerDetails = ViewBindings.findChildViewById(rootView, id);
            if (rlCustomerDetails == null) {
                break missingId;
            }

            id = R.id.rl_main_details;
            RelativeLayout rlMainDetails = ViewBindings.findChildViewById(rootView, id);
            if (rlMainDetails == null) {
                break missingId;
            }

            id = R.id.rl_payment_details;
            RelativeLayout rlPaymentDetails = ViewBindings.findChildViewById(rootView, id);
            if (rlPaymentDetails == null) {
                break missingId;
            }

            id = R.id.rl_toolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            // The inferred type here is LinearLayout, matching the rvTotalAmountFrame field. A
            // view of a non-LinearLayout class under this id throws ClassCastException at this
            // line.
            id = R.id.rv_total_amount_frame;
            LinearLayout rvTotalAmountFrame = ViewBindings.findChildViewById(rootView, id);
            if (rvTotalAmountFrame == null) {
                break missingId;
            }

            // This id is spelled in camelCase, unlike the snake_case ids around it, so
            // R.id.scrollViewPaymentDetails is the exact generated name the layout must use.
            id = R.id.scrollViewPaymentDetails;
            ScrollView scrollViewPaymentDetails = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewPaymentDetails == null) {
                break missingId;
            }

            id = R.id.siv_logo;
            ShapeableImageView sivLogo = ViewBindings.findChildViewById(rootView, id);
            if (sivLogo == null) {
                break missingId;
            }

            // The inferred NDSpinner type means the layout must declare that custom class under
            // sp_accounts and the next three spinner ids. Any other class there fails the cast.
            id = R.id.sp_accounts;
            NDSpinner spAccounts = ViewBindings.findChildViewById(rootView, id);
            if (spAccounts == null) {
                break missingId;
            }

            id = R.id.sp_packages;
            NDSpinner spPackages = ViewBindings.findChildViewById(rootView, id);
            if (spPackages == null) {
                break missingId;
            }

            id = R.id.sp_payment_types;
            NDSpinner spPaymentTypes = ViewBindings.findChildViewById(rootView, id);
            if (spPaymentTypes == null) {
                break missingId;
            }

            id = R.id.sp_tenure;
            NDSpinner spTenure = ViewBindings.findChildViewById(rootView, id);
            if (spTenure == null) {
                break missingId;
            }

            // view1 and view2 are looked up last. As plain View they can only fail by being
            // absent, never by class.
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

            // Reached only when every lookup succeeded. The cast of rootView happens here, after
            // all children were found, so a root of another class passes every lookup and then
            // throws ClassCastException instead of the missing-view error.
            return new PaymentDetailsBinding((CoordinatorLayout) rootView, acetPaymentDescription,
                    acetVoucher, ivAccounts, ivBack, ivMoneySymbol, ivNextPaymentSymbol,
                    ivOpenVouchers, ivPackages, ivPaymentTypes, ivSelectVoucher, ivTenure,
                    ivVoucher, llAccounts, llAvailableAmounts, llCustomerDetails, llDiscountAmt,
                    llMerchantGroupPaymentTypes, llNormalPayment, llPackages, llPaymentAndOrderId,
                    llPaymentDescription, llPaymentDetails, llTenures, llTenuresBreakdown,
                    llTenuresBreakdownList, llVoucher, mtvAmount, mtvApplyReferral, mtvApplyVoucher,
                    mtvCounterTime, mtvCreditAvailable, mtvCurrentCredit, mtvCustomerName,
                    mtvCustomerNameText, mtvDiscountAmount, mtvMerchantAddress, mtvMerchantName,
                    mtvMerchantText, mtvNoOfVouchersAvailable, mtvOrderIdText, mtvOrderNo, mtvPayNow,
                    mtvPaymentId, mtvPaymentIdText, mtvPaymentType, mtvReferralRewards, mtvRemark,
                    mtvSelectedTenure, mtvTermsAndConditions, mtvTotalAmount, mtvTotalAmountText,
                    mtvVoucherCodeTitle, mvtTitle, rlApplyReferral, rlApplyVoucher,
                    rlAvailableVoucherFrame, rlCustomerDetails, rlMainDetails, rlPaymentDetails,
                    rlToolbar, rvTotalAmountFrame, scrollViewPaymentDetails, sivLogo, spAccounts,
                    spPackages, spPaymentTypes, spTenure, view1, view2);
        }
        // Runs only after a break. id holds the first missing id, and Resources.getResourceName
        // turns it into the package:type/entry form, so the message names the view rather than a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind and both inflate overloads in line with
        // their @NonNull annotations. A caller that catches this gets the missing id's name in
        // getMessage.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
