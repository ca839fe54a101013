/*
 * Holds references to the thirty-nine views of the activity_pre_payment layout under a
 * CoordinatorLayout root. These cover an amount field of the custom CurrencyEditText type, a
 * toolbar with back button and title, and merchant details. They also cover several balance rows,
 * each with separate amount and currency texts, plus notes and cancel and continue texts. inflate
 * builds the tree, and bind resolves every view by ID in a fixed order, stopping at the first
 * absent one with a NullPointerException that names it. Only when all views resolve are they
 * passed, in constructor order, to the private constructor, which stores each in a public final
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;
import com.zenraren.customer.app.utilsClasses.textwatcher.CurrencyEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final, with a private constructor, so instances come only from bind, either called directly or
 * reached through inflate.
 */
public final class PrePaymentBinding implements ViewBinding {
  /**
   * The root handed to bind, kept only to be returned by getRoot; every other field was found
   * inside this tree.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by ID et_amount and cast to CurrencyEditText, so that view in the layout must be of that
   * class or a subclass.
   */
  @NonNull
  public final CurrencyEditText amountEditText;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final LinearLayout availableBalancesLayout;

  /**
   * Found by ID iv_back; only ImageView behavior is required of it.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialTextView cancelText;

  @NonNull
  public final MaterialTextView continueText;

  @NonNull
  public final MaterialTextView counterTimeText;

  @NonNull
  public final MaterialTextView currencyText;

  @NonNull
  public final LinearLayout fullNameLayout;

  @NonNull
  public final MaterialTextView merchantAddressText;

  /**
   * Found by ID mtv_merchant_bussiness_type.
   */
  @NonNull
  public final MaterialTextView merchantBusinessTypeText;

  /**
   * Pairs with merchantGroupAmountCurrencyText below; each amount row in this binding has its own
   * currency view, found by an ID ending in _currency.
   */
  @NonNull
  public final MaterialTextView merchantGroupAmountText;

  @NonNull
  public final MaterialTextView merchantGroupAmountCurrencyText;

  /**
   * Found by ID rl_merchant_address but typed FrameLayout, so the layout must declare a
   * FrameLayout or subclass there for the cast in bind to pass.
   */
  @NonNull
  public final FrameLayout merchantAddressLayout;

  @NonNull
  public final LinearLayout merchantAvailableAmountLayout;

  @NonNull
  public final MaterialTextView merchantGroupNameText;

  /**
   * Found by ID iv_merchant_logo and cast to ShapeableImageView; this is a different view from
   * logoImage, which comes from siv_logo.
   */
  @NonNull
  public final ShapeableImageView merchantLogo;

  @NonNull
  public final MaterialTextView merchantNameText;

  @NonNull
  public final MaterialTextView merchantRentalAmountText;

  @NonNull
  public final MaterialTextView merchantRentalAmountCurrencyText;

  /**
   * Found by ID ll_merchant_rental_available_amount, a separate row from
   * merchantAvailableAmountLayout.
   */
  @NonNull
  public final LinearLayout merchantRentalAvailableAmountLayout;

  @NonNull
  public final MaterialTextView merchantRentalNameText;

  /**
   * This field and the three text fields after it are found by the IDs ll_myiou_credit,
   * mtv_myiou_credit, mtv_myiou_credit_amount and mtv_myiou_credit_amount_currency, so their names
   * differ from their IDs.
   */
  @NonNull
  public final LinearLayout platformCreditLayout;

  @NonNull
  public final MaterialTextView platformCreditText;

  @NonNull
  public final MaterialTextView platformCreditAmountText;

  @NonNull
  public final MaterialTextView platformCreditAmountCurrencyText;

  @NonNull
  public final LinearLayout mykadDetailsLayout;

  /**
   * noteText, noteMinAmountText and noteTwoText are three separate views, found by mtv_note,
   * mtv_note_min_amt and mtv_note_two.
   */
  @NonNull
  public final MaterialTextView noteText;

  @NonNull
  public final MaterialTextView noteMinAmountText;

  @NonNull
  public final MaterialTextView noteTwoText;

  /**
   * This layout and the three retail text fields after it come from ll_retail_customer,
   * mtv_retail_available_amount, mtv_retail_credit and mtv_retail_credit_amount_currency.
   */
  @NonNull
  public final LinearLayout retailCustomerLayout;

  @NonNull
  public final MaterialTextView retailAvailableAmountText;

  @NonNull
  public final MaterialTextView retailCreditText;

  @NonNull
  public final MaterialTextView retailCreditAmountCurrencyText;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Found by ID mvt_title, the same resource constant that EnableFingerprintAuthBinding uses; each
   * binding searches only its own tree, so the two do not clash.
   */
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final RelativeLayout merchantLogoLayout;

  /**
   * Found by ID siv_logo and cast to ShapeableImageView.
   */
  @NonNull
  public final ShapeableImageView logoImage;

  /**
   * Found by the ID named view and kept as a plain View, so bind applies no cast to it and any
   * view class in the layout is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Takes the thirty-nine views by position. Most share a type such as MaterialTextView or
   * LinearLayout, so swapping two arguments in the call in bind still compiles but binds the wrong
   * views. The parameter order, the field assignments and that call must therefore be changed
   * together.
   */
  private PrePaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CurrencyEditText amountEditText, @NonNull LinearLayout amountLayout,
      @NonNull LinearLayout availableBalancesLayout, @NonNull ImageView backButton,
      @NonNull MaterialTextView cancelText, @NonNull MaterialTextView continueText,
      @NonNull MaterialTextView counterTimeText, @NonNull MaterialTextView currencyText,
      @NonNull LinearLayout fullNameLayout, @NonNull MaterialTextView merchantAddressText,
      @NonNull MaterialTextView merchantBusinessTypeText,
      @NonNull MaterialTextView merchantGroupAmountText,
      @NonNull MaterialTextView merchantGroupAmountCurrencyText,
      @NonNull FrameLayout merchantAddressLayout,
      @NonNull LinearLayout merchantAvailableAmountLayout,
      @NonNull MaterialTextView merchantGroupNameText, @NonNull ShapeableImageView merchantLogo,
      @NonNull MaterialTextView merchantNameText,
      @NonNull MaterialTextView merchantRentalAmountText,
      @NonNull MaterialTextView merchantRentalAmountCurrencyText,
      @NonNull LinearLayout merchantRentalAvailableAmountLayout,
      @NonNull MaterialTextView merchantRentalNameText, @NonNull LinearLayout platformCreditLayout,
      @NonNull MaterialTextView platformCreditText,
      @NonNull MaterialTextView platformCreditAmountText,
      @NonNull MaterialTextView platformCreditAmountCurrencyText,
      @NonNull LinearLayout mykadDetailsLayout, @NonNull MaterialTextView noteText,
      @NonNull MaterialTextView noteMinAmountText, @NonNull MaterialTextView noteTwoText,
      @NonNull LinearLayout retailCustomerLayout,
      @NonNull MaterialTextView retailAvailableAmountText,
      @NonNull MaterialTextView retailCreditText,
      @NonNull MaterialTextView retailCreditAmountCurrencyText,
      @NonNull RelativeLayout toolbarLayout, @NonNull MaterialTextView titleText,
      @NonNull RelativeLayout merchantLogoLayout, @NonNull ShapeableImageView logoImage,
      @NonNull View divider) {
    // Each parameter is copied straight into the field of the same name; nothing is checked here
    // because bind has already rejected every null.
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.amountLayout = amountLayout;
    this.availableBalancesLayout = availableBalancesLayout;
    this.backButton = backButton;
    this.cancelText = cancelText;
    this.continueText = continueText;
    this.counterTimeText = counterTimeText;
    this.currencyText = currencyText;
    this.fullNameLayout = fullNameLayout;
    this.merchantAddressText = merchantAddressText;
    this.merchantBusinessTypeText = merchantBusinessTypeText;
    this.merchantGroupAmountText = merchantGroupAmountText;
    this.merchantGroupAmountCurrencyText = merchantGroupAmountCurrencyText;
    this.merchantAddressLayout = merchantAddressLayout;
    this.merchantAvailableAmountLayout = merchantAvailableAmountLayout;
    this.merchantGroupNameText = merchantGroupNameText;
    this.merchantLogo = merchantLogo;
    this.merchantNameText = merchantNameText;
    this.merchantRentalAmountText = merchantRentalAmountText;
    this.merchantRentalAmountCurrencyText = merchantRentalAmountCurrencyText;
    this.merchantRentalAvailableAmountLayout = merchantRentalAvailableAmountLayout;
    this.merchantRentalNameText = merchantRentalNameText;
    this.platformCreditLayout = platformCreditLayout;
    this.platformCreditText = platformCreditText;
    this.platformCreditAmountText = platformCreditAmountText;
    this.platformCreditAmountCurrencyText = platformCreditAmountCurrencyText;
    this.mykadDetailsLayout = mykadDetailsLayout;
    this.noteText = noteText;
    this.noteMinAmountText = noteMinAmountText;
    this.noteTwoText = noteTwoText;
    this.retailCustomerLayout = retailCustomerLayout;
    this.retailAvailableAmountText = retailAvailableAmountText;
    this.retailCreditText = retailCreditText;
    this.retailCreditAmountCurrencyText = retailCreditAmountCurrencyText;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
    this.merchantLogoLayout = merchantLogoLayout;
    this.logoImage = logoImage;
    this.divider = divider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root as CoordinatorLayout, narrowing the View type that ViewBinding declares, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static PrePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // and stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent still lets it build the root's layout
    // params, and attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.activity_pre_payment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so an inflated tree missing any required view throws here
    // rather than returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static PrePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookups run in alphabetical order of ID name, and id is set before each one, so a break
    // leaves id on the first missing view in that order. If both mtv_cancel and mtv_note are
    // absent, the message names mtv_cancel only.
    missingId: {
      id = R.id.et_amount;
      // findChildViewById searches below rootView, and the cast follows at once, so a view with
      // this ID but of another class throws ClassCastException instead of the missing-view
      // exception.
      CurrencyEditText amountEditText = (CurrencyEditText) ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      // Each later step repeats the same pattern: set id, look up, cast, and break on null. A new
      // view needs all four steps plus a field, a constructor parameter and an argument in the
      // final call.
      id = R.id.iv_back;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_merchant_logo;
      ShapeableImageView merchantLogo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (merchantLogo == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout amountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.ll_available_balances;
      LinearLayout availableBalancesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (availableBalancesLayout == null) {
        break missingId;
      }

      id = R.id.ll_full_name;
      LinearLayout fullNameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_merchant_available_amount;
      LinearLayout merchantAvailableAmountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (merchantAvailableAmountLayout == null) {
        break missingId;
      }

      id = R.id.ll_merchant_rental_available_amount;
      LinearLayout merchantRentalAvailableAmountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (merchantRentalAvailableAmountLayout == null) {
        break missingId;
      }

      id = R.id.ll_myiou_credit;
      LinearLayout platformCreditLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (platformCreditLayout == null) {
        break missingId;
      }

      id = R.id.ll_mykad_details;
      LinearLayout mykadDetailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mykadDetailsLayout == null) {
        break missingId;
      }

      id = R.id.ll_retail_customer;
      LinearLayout retailCustomerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (retailCustomerLayout == null) {
        break missingId;
      }

      id = R.id.mtv_cancel;
      MaterialTextView cancelText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.mtv_continue;
      MaterialTextView continueText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.mtv_counter_time;
      MaterialTextView counterTimeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (counterTimeText == null) {
        break missingId;
      }

      id = R.id.mtv_currency;
      MaterialTextView currencyText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_address;
      MaterialTextView merchantAddressText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (merchantAddressText == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_bussiness_type;
      MaterialTextView merchantBusinessTypeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (merchantBusinessTypeText == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_group_amount;
      MaterialTextView merchantGroupAmountText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (merchantGroupAmountText == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_group_amount_currency;
      MaterialTextView merchantGroupAmountCurrencyText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (merchantGroupAmountCurrencyText == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_group_name;
      MaterialTextView merchantGroupNameText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (merchantGroupNameText == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_name;
      MaterialTextView merchantNameText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (merchantNameText == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_rental_amount;
      MaterialTextView merchantRentalAmountText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (merchantRentalAmountText == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_rental_amount_currency;
      MaterialTextView merchantRentalAmountCurrencyText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (merchantRentalAmountCurrencyText == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_rental_name;
      MaterialTextView merchantRentalNameText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (merchantRentalNameText == null) {
        break missingId;
      }

      id = R.id.mtv_myiou_credit;
      MaterialTextView platformCreditText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (platformCreditText == null) {
        break missingId;
      }

      id = R.id.mtv_myiou_credit_amount;
      MaterialTextView platformCreditAmountText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (platformCreditAmountText == null) {
        break missingId;
      }

      id = R.id.mtv_myiou_credit_amount_currency;
      MaterialTextView platformCreditAmountCurrencyText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (platformCreditAmountCurrencyText == null) {
        break missingId;
      }

      id = R.id.mtv_note;
      MaterialTextView noteText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.mtv_note_min_amt;
      MaterialTextView noteMinAmountText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteMinAmountText == null) {
        break missingId;
      }

      id = R.id.mtv_note_two;
      MaterialTextView noteTwoText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteTwoText == null) {
        break missingId;
      }

      id = R.id.mtv_retail_available_amount;
      MaterialTextView retailAvailableAmountText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (retailAvailableAmountText == null) {
        break missingId;
      }

      id = R.id.mtv_retail_credit;
      MaterialTextView retailCreditText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (retailCreditText == null) {
        break missingId;
      }

      id = R.id.mtv_retail_credit_amount_currency;
      MaterialTextView retailCreditAmountCurrencyText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (retailCreditAmountCurrencyText == null) {
        break missingId;
      }

      // mvt_title is the only lookup whose ID starts with mvt, so in the alphabetical order it
      // comes after every mtv ID.
      id = R.id.mvt_title;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rl_merchant_address;
      FrameLayout merchantAddressLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (merchantAddressLayout == null) {
        break missingId;
      }

      id = R.id.rl_merchant_logo;
      RelativeLayout merchantLogoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (merchantLogoLayout == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout toolbarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView logoImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.view;
      // With no cast here, this check fails only when the ID is absent, never because of the
      // view's class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast needs a CoordinatorLayout; the arguments follow the constructor's parameter
      // order, not the lookup order above.
      return new PrePaymentBinding((CoordinatorLayout) rootView, amountEditText, amountLayout,
          availableBalancesLayout, backButton, cancelText, continueText, counterTimeText,
          currencyText, fullNameLayout, merchantAddressText, merchantBusinessTypeText,
          merchantGroupAmountText, merchantGroupAmountCurrencyText, merchantAddressLayout,
          merchantAvailableAmountLayout, merchantGroupNameText, merchantLogo, merchantNameText,
          merchantRentalAmountText, merchantRentalAmountCurrencyText,
          merchantRentalAvailableAmountLayout, merchantRentalNameText, platformCreditLayout,
          platformCreditText, platformCreditAmountText, platformCreditAmountCurrencyText,
          mykadDetailsLayout, noteText, noteMinAmountText, noteTwoText, retailCustomerLayout,
          retailAvailableAmountText, retailCreditText, retailCreditAmountCurrencyText,
          toolbarLayout, titleText, merchantLogoLayout, logoImage, divider);
    }
    // getResourceName gives the ID in package:type/name form, so the message names the absent
    // view; callers that want to handle this failure must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
