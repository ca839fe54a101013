/*
 * Gives typed, final access to the payment methods list layout: a RelativeLayout root and
 * twenty-seven descendants, including a Toolbar, a NestedScrollView, a RecyclerView, a
 * MultiSnapRecyclerView, a ShimmerFrameLayout, two NDSpinners and a SwitchCompat. The inflate
 * overloads create the view tree and pass its root to bind, and bind can also be handed a root
 * inflated some other way. bind looks up every descendant by id before calling the private
 * constructor, so a returned object never holds a null widget reference. A layout without one of
 * the ids fails with an exception that names it.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;
import com.zenraren.customer.app.utilsClasses.custom.NDSpinner;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and set once, so the references stay tied to the views under the one
 * root passed to bind; binding another root needs a new object.
 */
public final class PaymentMethodsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFrom;

  @NonNull
  public final ImageView ivPaymentStatus;

  @NonNull
  public final ImageView ivPaymentTypes;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final LinearLayout llPaymentCards;

  /**
   * Filled from the mtv_filter id. Several text fields here drop the mtv_ prefix and add a Text
   * suffix, so search the layout by the id used in bind rather than by the field name.
   */
  @NonNull
  public final MaterialTextView filterText;

  @NonNull
  public final MaterialTextView fromDateText;

  @NonNull
  public final MaterialTextView noOfCardsText;

  @NonNull
  public final MaterialTextView noPaymentListText;

  @NonNull
  public final MaterialTextView setAsPrimarySubTitle;

  @NonNull
  public final MaterialTextView setAsPrimaryTitle;

  @NonNull
  public final MaterialTextView toDateText;

  /**
   * Filled from nested_scrollview, whose spelling differs from the field's camel case.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlFromDate;

  /**
   * Typed as a Toolbar although its rl prefix matches the RelativeLayout fields; the rl_main view
   * in the layout must be a Toolbar.
   */
  @NonNull
  public final Toolbar rlMain;

  @NonNull
  public final RelativeLayout rlPaymentStatus;

  @NonNull
  public final RelativeLayout rlPaymentTypes;

  @NonNull
  public final RelativeLayout rlSetPrimaryLayout;

  @NonNull
  public final RelativeLayout rlToDate;

  /**
   * Held as a MultiSnapRecyclerView, so methods of that type are reachable without a cast.
   */
  @NonNull
  public final MultiSnapRecyclerView rvCards;

  @NonNull
  public final RecyclerView rvTransactionsList;

  /**
   * Held as a ShimmerFrameLayout, so its own methods are callable without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerTransactions;

  /**
   * Both spinners share the NDSpinner type; only their ids, sp_payment_status and
   * sp_payment_types, tell them apart.
   */
  @NonNull
  public final NDSpinner spPaymentStatus;

  @NonNull
  public final NDSpinner spPaymentTypes;

  @NonNull
  public final SwitchCompat switchSetDefault;

  /**
   * Bound from the tvTitle id, which, unlike the other ids in this layout, is written in camel
   * case.
   */
  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Takes the root plus twenty-seven children in the same order bind finds them. Every argument
   * has already been null-checked by bind, and no check is repeated here.
   */
  private PaymentMethodsListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFrom, @NonNull ImageView ivPaymentStatus,
      @NonNull ImageView ivPaymentTypes, @NonNull ImageView ivTo,
      @NonNull LinearLayout llPaymentCards, @NonNull MaterialTextView filterText,
      @NonNull MaterialTextView fromDateText, @NonNull MaterialTextView noOfCardsText,
      @NonNull MaterialTextView noPaymentListText, @NonNull MaterialTextView setAsPrimarySubTitle,
      @NonNull MaterialTextView setAsPrimaryTitle, @NonNull MaterialTextView toDateText,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlFromDate,
      @NonNull Toolbar rlMain, @NonNull RelativeLayout rlPaymentStatus,
      @NonNull RelativeLayout rlPaymentTypes, @NonNull RelativeLayout rlSetPrimaryLayout,
      @NonNull RelativeLayout rlToDate, @NonNull MultiSnapRecyclerView rvCards,
      @NonNull RecyclerView rvTransactionsList, @NonNull ShimmerFrameLayout shimmerTransactions,
      @NonNull NDSpinner spPaymentStatus, @NonNull NDSpinner spPaymentTypes,
      @NonNull SwitchCompat switchSetDefault, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFrom = ivFrom;
    this.ivPaymentStatus = ivPaymentStatus;
    this.ivPaymentTypes = ivPaymentTypes;
    this.ivTo = ivTo;
    this.llPaymentCards = llPaymentCards;
    this.filterText = filterText;
    this.fromDateText = fromDateText;
    this.noOfCardsText = noOfCardsText;
    this.noPaymentListText = noPaymentListText;
    this.setAsPrimarySubTitle = setAsPrimarySubTitle;
    this.setAsPrimaryTitle = setAsPrimaryTitle;
    this.toDateText = toDateText;
    this.nestedScrollView = nestedScrollView;
    this.rlFromDate = rlFromDate;
    this.rlMain = rlMain;
    this.rlPaymentStatus = rlPaymentStatus;
    this.rlPaymentTypes = rlPaymentTypes;
    this.rlSetPrimaryLayout = rlSetPrimaryLayout;
    this.rlToDate = rlToDate;
    this.rvCards = rvCards;
    this.rvTransactionsList = rvTransactionsList;
    this.shimmerTransactions = shimmerTransactions;
    this.spPaymentStatus = spPaymentStatus;
    this.spPaymentTypes = spPaymentTypes;
    this.switchSetDefault = switchSetDefault;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Here parent only supplies layout parameters,
    // and the root is attached by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_payment_methods_list, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, because addView is invoked on
      // it without a check.
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing child throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static PaymentMethodsListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // break sends control past the return straight to the exception. The value left in id
    // identifies which lookup was the first to fail.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_from;
      ImageView ivFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivFrom == null) {
        break missingId;
      }

      id = R.id.iv_payment_status;
      ImageView ivPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentStatus == null) {
        break missingId;
      }

      id = R.id.iv_payment_types;
      ImageView ivPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentTypes == null) {
        break missingId;
      }

      id = R.id.iv_to;
      ImageView ivTo = ViewBindings.findChildViewById(rootView, id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.ll_payment_cards;
      LinearLayout llPaymentCards = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentCards == null) {
        break missingId;
      }

      id = R.id.mtv_filter;
      MaterialTextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.mtv_from_date;
      MaterialTextView fromDateText = ViewBindings.findChildViewById(rootView, id);
      if (fromDateText == null) {
        break missingId;
      }

      id = R.id.mtv_no_of_cards;
      MaterialTextView noOfCardsText = ViewBindings.findChildViewById(rootView, id);
      if (noOfCardsText == null) {
        break missingId;
      }

      id = R.id.mtv_no_payment_list;
      MaterialTextView noPaymentListText = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentListText == null) {
        break missingId;
      }

      id = R.id.mtv_set_as_primary_sub_title;
      MaterialTextView setAsPrimarySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (setAsPrimarySubTitle == null) {
        break missingId;
      }

      id = R.id.mtv_set_as_primary_title;
      MaterialTextView setAsPrimaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (setAsPrimaryTitle == null) {
        break missingId;
      }

      id = R.id.mtv_to_date;
      MaterialTextView toDateText = ViewBindings.findChildViewById(rootView, id);
      if (toDateText == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_from_date;
      RelativeLayout rlFromDate = ViewBindings.findChildViewById(rootView, id);
      if (rlFromDate == null) {
        break missingId;
      }

      id = R.id.rl_main;
      // The generic lookup result is only type-checked at this assignment, so a view with this id
      // that is not a Toolbar throws ClassCastException here rather than going through the
      // missing-view path.
      Toolbar rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_payment_status;
      RelativeLayout rlPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentStatus == null) {
        break missingId;
      }

      id = R.id.rl_payment_types;
      RelativeLayout rlPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentTypes == null) {
        break missingId;
      }

      id = R.id.rl_set_primary_layout;
      RelativeLayout rlSetPrimaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSetPrimaryLayout == null) {
        break missingId;
      }

      id = R.id.rl_to_date;
      RelativeLayout rlToDate = ViewBindings.findChildViewById(rootView, id);
      if (rlToDate == null) {
        break missingId;
      }

      id = R.id.rv_cards;
      // The same rule applies here: the view with id rv_cards must be a MultiSnapRecyclerView, or
      // this assignment throws.
      MultiSnapRecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.rv_transactions_list;
      RecyclerView rvTransactionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionsList == null) {
        break missingId;
      }

      id = R.id.shimmer_transactions;
      ShimmerFrameLayout shimmerTransactions = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTransactions == null) {
        break missingId;
      }

      id = R.id.sp_payment_status;
      NDSpinner spPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (spPaymentStatus == null) {
        break missingId;
      }

      id = R.id.sp_payment_types;
      NDSpinner spPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (spPaymentTypes == null) {
        break missingId;
      }

      id = R.id.switch_set_default;
      SwitchCompat switchSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchSetDefault == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all twenty-seven lookups succeed. The lookups search the root's
      // children and their descendants, never the root itself, and this cast requires that root to
      // be a RelativeLayout.
      return new PaymentMethodsListBinding((RelativeLayout) rootView, ivBack, ivFrom,
          ivPaymentStatus, ivPaymentTypes, ivTo, llPaymentCards, filterText, fromDateText,
          noOfCardsText, noPaymentListText, setAsPrimarySubTitle, setAsPrimaryTitle, toDateText,
          nestedScrollView, rlFromDate, rlMain, rlPaymentStatus, rlPaymentTypes, rlSetPrimaryLayout,
          rlToDate, rvCards, rvTransactionsList, shimmerTransactions, spPaymentStatus, spPaymentTypes,
          switchSetDefault, tvTitle);
    }
    // Example: if every lookup through mtv_no_of_cards succeeds but mtv_no_payment_list is absent,
    // id holds R.id.mtv_no_payment_list and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
