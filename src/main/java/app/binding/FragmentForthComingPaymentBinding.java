/*
 * Inflates the fragment_forth_coming_payment layout and puts its required children into public
 * final fields around a RelativeLayout root. These include amount and label text views, two radio
 * buttons, a RadioGroup, cards, a progress bar, a custom NDSpinner and an inner NestedScrollView.
 * inflate hands the new root to bind, which resolves each id in turn and then calls the private
 * constructor with the views in a fixed positional order. Only the three-argument inflate form is
 * offered, so callers always state the parent and whether to attach. A failed lookup makes bind
 * throw, so a returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;
import com.zenraren.customer.app.utilsClasses.custom.NDSpinner;

public final class FragmentForthComingPaymentBinding implements ViewBinding {
/**
 * The layout root, typed RelativeLayout by the cast in bind. It is distinct from nestedScrollView,
 * which is a child found by id.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final FrameLayout frameLayout;

/**
 * Bound from id iv_arraow_upgrade_credit_plus. The field name drops the iv prefix and spells the
 * word differently, so search layout files for the id, not the field name.
 */
@NonNull
public final ImageView arrowUpgradeCreditPlus;

@NonNull
public final ImageView ivCreditTypes;

@NonNull
public final MaterialCardView mcvMakeFullPayment;

@NonNull
public final MaterialCardView mcvPaymentDues;

@NonNull
public final MaterialCardView mcvUpgradeCreditPlus;

/**
 * mrbCompleted and mrbUpcoming are separate required lookups from rgTabs. bind checks each id on
 * its own and does not relate the buttons to the group.
 */
@NonNull
public final MaterialRadioButton mrbCompleted;

@NonNull
public final MaterialRadioButton mrbUpcoming;

@NonNull
public final MaterialTextView mtvAvailableBalanceAmount;

@NonNull
public final MaterialTextView mtvAvailableBalanceText;

@NonNull
public final MaterialTextView mtvCreditLimitText;

@NonNull
public final MaterialTextView mtvCreditPlusText;

@NonNull
public final MaterialTextView mtvCurrentMonth;

@NonNull
public final MaterialTextView mtvForthcomingText;

@NonNull
public final MaterialTextView mtvMakeFullPayment;

/**
 * Bound from id mtv_mtv_credit_limit_amount, whose name repeats the prefix; the field keeps a
 * single mtv.
 */
@NonNull
public final MaterialTextView mtvCreditLimitAmount;

@NonNull
public final MaterialTextView mtvNextPaymentAmount;

@NonNull
public final MaterialTextView mtvNextPaymentDate;

@NonNull
public final MaterialTextView mtvNextPaymentText;

@NonNull
public final MaterialTextView mtvNoUpcomingPayments;

/**
 * Bound from id mtv_payment_due_this_mnt_amt. The field spells out MonthAmount where the id
 * abbreviates it, and mtvPaymentDueThisMonthText follows the same pattern with mnt_text.
 */
@NonNull
public final MaterialTextView mtvPaymentDueThisMonthAmount;

@NonNull
public final MaterialTextView mtvPaymentDueThisMonthText;

@NonNull
public final MaterialTextView mtvTotalUnpaidAmount;

@NonNull
public final MaterialTextView mtvTotalUnpaidText;

/**
 * A NestedScrollView found under the root by id nested_scrollview; it is not the root itself.
 */
@NonNull
public final NestedScrollView nestedScrollView;

/**
 * progressBarAmt is the only camelCase id in this list. The rest use snake_case or, for view1, a
 * single word.
 */
@NonNull
public final ProgressBar progressBarAmt;

@NonNull
public final RadioGroup rgTabs;

@NonNull
public final RelativeLayout rlCreditTypes;

/**
 * Bound from id rl_forthcooming, which is spelled with a doubled o, unlike the field.
 */
@NonNull
public final RelativeLayout rlForthcoming;

/**
 * NDSpinner is a project class. bind only requires that the view under sp_credit_types be an
 * instance of it.
 */
@NonNull
public final NDSpinner spCreditTypes;

/**
 * Typed as a plain View, so a view of any class under id view1 satisfies bind. Code using it gets
 * only View methods unless it casts.
 */
@NonNull
public final View view1;

/**
 * Private and called only from the final return in bind. The arguments are positional and sixteen
 * of them are MaterialTextViews, so reordering the parameters here without matching the call in
 * bind compiles but assigns views to the wrong fields.
 */
private FragmentForthComingPaymentBinding(@NonNull RelativeLayout rootView,
    @NonNull FrameLayout frameLayout, @NonNull ImageView arrowUpgradeCreditPlus,
    @NonNull ImageView ivCreditTypes, @NonNull MaterialCardView mcvMakeFullPayment,
    @NonNull MaterialCardView mcvPaymentDues, @NonNull MaterialCardView mcvUpgradeCreditPlus,
    @NonNull MaterialRadioButton mrbCompleted, @NonNull MaterialRadioButton mrbUpcoming,
    @NonNull MaterialTextView mtvAvailableBalanceAmount,
    @NonNull MaterialTextView mtvAvailableBalanceText, @NonNull MaterialTextView mtvCreditLimitText,
    @NonNull MaterialTextView mtvCreditPlusText, @NonNull MaterialTextView mtvCurrentMonth,
    @NonNull MaterialTextView mtvForthcomingText, @NonNull MaterialTextView mtvMakeFullPayment,
    @NonNull MaterialTextView mtvCreditLimitAmount,
    @NonNull MaterialTextView mtvNextPaymentAmount, @NonNull MaterialTextView mtvNextPaymentDate,
    @NonNull MaterialTextView mtvNextPaymentText, @NonNull MaterialTextView mtvNoUpcomingPayments,
    @NonNull MaterialTextView mtvPaymentDueThisMonthAmount,
    @NonNull MaterialTextView mtvPaymentDueThisMonthText,
    @NonNull MaterialTextView mtvTotalUnpaidAmount, @NonNull MaterialTextView mtvTotalUnpaidText,
    @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBarAmt,
    @NonNull RadioGroup rgTabs, @NonNull RelativeLayout rlCreditTypes,
    @NonNull RelativeLayout rlForthcoming, @NonNull NDSpinner spCreditTypes,
    @NonNull View view1) {
  this.rootView = rootView;
  this.frameLayout = frameLayout;
  this.arrowUpgradeCreditPlus = arrowUpgradeCreditPlus;
  this.ivCreditTypes = ivCreditTypes;
  this.mcvMakeFullPayment = mcvMakeFullPayment;
  this.mcvPaymentDues = mcvPaymentDues;
  this.mcvUpgradeCreditPlus = mcvUpgradeCreditPlus;
  this.mrbCompleted = mrbCompleted;
  this.mrbUpcoming = mrbUpcoming;
  this.mtvAvailableBalanceAmount = mtvAvailableBalanceAmount;
  this.mtvAvailableBalanceText = mtvAvailableBalanceText;
  this.mtvCreditLimitText = mtvCreditLimitText;
  this.mtvCreditPlusText = mtvCreditPlusText;
  this.mtvCurrentMonth = mtvCurrentMonth;
  this.mtvForthcomingText = mtvForthcomingText;
  this.mtvMakeFullPayment = mtvMakeFullPayment;
  this.mtvCreditLimitAmount = mtvCreditLimitAmount;
  this.mtvNextPaymentAmount = mtvNextPaymentAmount;
  this.mtvNextPaymentDate = mtvNextPaymentDate;
  this.mtvNextPaymentText = mtvNextPaymentText;
  this.mtvNoUpcomingPayments = mtvNoUpcomingPayments;
  this.mtvPaymentDueThisMonthAmount = mtvPaymentDueThisMonthAmount;
  this.mtvPaymentDueThisMonthText = mtvPaymentDueThisMonthText;
  this.mtvTotalUnpaidAmount = mtvTotalUnpaidAmount;
  this.mtvTotalUnpaidText = mtvTotalUnpaidText;
  this.nestedScrollView = nestedScrollView;
  this.progressBarAmt = progressBarAmt;
  this.rgTabs = rgTabs;
  this.rlCreditTypes = rlCreditTypes;
  this.rlForthcoming = rlForthcoming;
  this.spCreditTypes = spCreditTypes;
  this.view1 = view1;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  // Returns the view that bind received, after its cast; never null for an instance built by bind.
  return rootView;
}

@NonNull
public static FragmentForthComingPaymentBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is always false, so inflate returns the layout's own root, which bind needs.
  // parent, when given, only supplies layout params.
  View root = inflater.inflate(R.layout.fragment_forth_coming_payment, parent, false);
  if (attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before binding happens.
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Accepts any view whose subtree holds these ids. The lookups do not check which layout file
 * produced the view.
 */
@NonNull
public static FragmentForthComingPaymentBinding bind(@NonNull View rootView) {
  // Each required child is looked up in turn; the first missing one leaves the block with its id.
  int id;
  missingId: {
    id = R.id.frame_layout;
    // Each lookup's result is cast to the declared type on assignment. A view of the wrong class
    // under an id throws ClassCastException here instead of taking the missing-view path.
    FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
    if (frameLayout == null) {
      break missingId;
    }

    id = R.id.iv_arraow_upgrade_credit_plus;
    ImageView arrowUpgradeCreditPlus = ViewBindings.findChildViewById(rootView, id);
    if (arrowUpgradeCreditPlus == null) {
      break missingId;
    }

    id = R.id.iv_credit_types;
    ImageView ivCreditTypes = ViewBindings.findChildViewById(rootView, id);
    if (ivCreditTypes == null) {
      break missingId;
    }

    id = R.id.mcv_make_full_payment;
    MaterialCardView mcvMakeFullPayment = ViewBindings.findChildViewById(rootView, id);
    if (mcvMakeFullPayment == null) {
      break missingId;
    }

    id = R.id.mcv_payment_dues;
    MaterialCardView mcvPaymentDues = ViewBindings.findChildViewById(rootView, id);
    if (mcvPaymentDues == null) {
      break missingId;
    }

    id = R.id.mcv_upgrade_credit_plus;
    MaterialCardView mcvUpgradeCreditPlus = ViewBindings.findChildViewById(rootView, id);
    if (mcvUpgradeCreditPlus == null) {
      break missingId;
    }

    id = R.id.mrb_completed;
    MaterialRadioButton mrbCompleted = ViewBindings.findChildViewById(rootView, id);
    if (mrbCompleted == null) {
      break missingId;
    }

    id = R.id.mrb_upcoming;
    MaterialRadioButton mrbUpcoming = ViewBindings.findChildViewById(rootView, id);
    if (mrbUpcoming == null) {
      break missingId;
    }

    id = R.id.mtv_available_balance_amount;
    MaterialTextView mtvAvailableBalanceAmount = ViewBindings.findChildViewById(rootView, id);
    if (mtvAvailableBalanceAmount == null) {
      break missingId;
    }

    id = R.id.mtv_available_balance_text;
    MaterialTextView mtvAvailableBalanceText = ViewBindings.findChildViewById(rootView, id);
    if (mtvAvailableBalanceText == null) {
      break missingId;
    }

    id = R.id.mtv_credit_limit_text;
    MaterialTextView mtvCreditLimitText = ViewBindings.findChildViewById(rootView, id);
    if (mtvCreditLimitText == null) {
      break missingId;
    }

    id = R.id.mtv_credit_plus_text;
    MaterialTextView mtvCreditPlusText = ViewBindings.findChildViewById(rootView, id);
    if (mtvCreditPlusText == null) {
      break missingId;
    }

    id = R.id.mtv_current_month;
    MaterialTextView mtvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
    if (mtvCurrentMonth == null) {
      break missingId;
    }

    id = R.id.mtv_forthcoming_text;
    MaterialTextView mtvForthcomingText = ViewBindings.findChildViewById(rootView, id);
    if (mtvForthcomingText == null) {
      break missingId;
    }

    id = R.id.mtv_make_full_payment;
    MaterialTextView mtvMakeFullPayment = ViewBindings.findChildViewById(rootView, id);
    if (mtvMakeFullPayment == null) {
      break missingId;
    }

    id = R.id.mtv_mtv_credit_limit_amount;
    MaterialTextView mtvCreditLimitAmount = ViewBindings.findChildViewById(rootView, id);
    if (mtvCreditLimitAmount == null) {
      break missingId;
    }

    id = R.id.mtv_next_payment_amount;
    MaterialTextView mtvNextPaymentAmount = ViewBindings.findChildViewById(rootView, id);
    if (mtvNextPaymentAmount == null) {
      break missingId;
    }

    id = R.id.mtv_next_payment_date;
    MaterialTextView mtvNextPaymentDate = ViewBindings.findChildViewById(rootView, id);
    if (mtvNextPaymentDate == null) {
      break missingId;
    }

    id = R.id.mtv_next_payment_text;
    MaterialTextView mtvNextPaymentText = ViewBindings.findChildViewById(rootView, id);
    if (mtvNextPaymentText == null) {
      break missingId;
    }

    id = R.id.mtv_no_upcoming_payments;
    MaterialTextView mtvNoUpcomingPayments = ViewBindings.findChildViewById(rootView, id);
    if (mtvNoUpcomingPayments == null) {
      break missingId;
    }

    id = R.id.mtv_payment_due_this_mnt_amt;
    MaterialTextView mtvPaymentDueThisMonthAmount = ViewBindings.findChildViewById(rootView, id);
    if (mtvPaymentDueThisMonthAmount == null) {
      break missingId;
    }

    id = R.id.mtv_payment_due_this_mnt_text;
    MaterialTextView mtvPaymentDueThisMonthText = ViewBindings.findChildViewById(rootView, id);
    if (mtvPaymentDueThisMonthText == null) {
      break missingId;
    }

    id = R.id.mtv_total_unpaid_amount;
    MaterialTextView mtvTotalUnpaidAmount = ViewBindings.findChildViewById(rootView, id);
    if (mtvTotalUnpaidAmount == null) {
      break missingId;
    }

    id = R.id.mtv_total_unpaid_text;
    MaterialTextView mtvTotalUnpaidText = ViewBindings.findChildViewById(rootView, id);
    if (mtvTotalUnpaidText == null) {
      break missingId;
    }

    id = R.id.nested_scrollview;
    NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
    if (nestedScrollView == null) {
      break missingId;
    }

    id = R.id.progressBarAmt;
    ProgressBar progressBarAmt = ViewBindings.findChildViewById(rootView, id);
    if (progressBarAmt == null) {
      break missingId;
    }

    id = R.id.rg_tabs;
    RadioGroup rgTabs = ViewBindings.findChildViewById(rootView, id);
    if (rgTabs == null) {
      break missingId;
    }

    id = R.id.rl_credit_types;
    RelativeLayout rlCreditTypes = ViewBindings.findChildViewById(rootView, id);
    if (rlCreditTypes == null) {
      break missingId;
    }

    id = R.id.rl_forthcooming;
    RelativeLayout rlForthcoming = ViewBindings.findChildViewById(rootView, id);
    if (rlForthcoming == null) {
      break missingId;
    }

    id = R.id.sp_credit_types;
    NDSpinner spCreditTypes = ViewBindings.findChildViewById(rootView, id);
    if (spCreditTypes == null) {
      break missingId;
    }

    id = R.id.view1;
    // This is the last lookup, so view1 is reported missing only when every earlier child was
    // found. If frame_layout were also absent, the message would name frame_layout instead.
    View view1 = ViewBindings.findChildViewById(rootView, id);
    if (view1 == null) {
      break missingId;
    }

    // Reached only after every lookup returned non-null. The cast throws ClassCastException if
    // rootView is not a RelativeLayout, after all lookups have already run.
    return new FragmentForthComingPaymentBinding((RelativeLayout) rootView, frameLayout,
        arrowUpgradeCreditPlus, ivCreditTypes, mcvMakeFullPayment, mcvPaymentDues,
        mcvUpgradeCreditPlus, mrbCompleted, mrbUpcoming, mtvAvailableBalanceAmount,
        mtvAvailableBalanceText, mtvCreditLimitText, mtvCreditPlusText, mtvCurrentMonth,
        mtvForthcomingText, mtvMakeFullPayment, mtvCreditLimitAmount, mtvNextPaymentAmount,
        mtvNextPaymentDate, mtvNextPaymentText, mtvNoUpcomingPayments, mtvPaymentDueThisMonthAmount,
        mtvPaymentDueThisMonthText, mtvTotalUnpaidAmount, mtvTotalUnpaidText, nestedScrollView,
        progressBarAmt, rgTabs, rlCreditTypes, rlForthcoming, spCreditTypes, view1);
  }
  // getResourceName turns the int id into its package:id/name form, for example ending in
  // id/rl_forthcooming when that lookup failed. The message therefore names the resource, not a
  // raw number.
  String missingId = rootView.getResources().getResourceName(id);
  // A missing view raises NullPointerException even though no null is dereferenced, so callers
  // catching failures from bind should expect this type.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
