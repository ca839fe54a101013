/*
 * Holds typed references to the views of the add-payment-card screen so callers reach them without
 * repeated id lookups. A caller gets an instance from inflate, which builds
 * R.layout.activity_add_payment_card and hands its root to bind, or calls bind directly on a root
 * that is already inflated. bind looks up 36 child views by id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names that resource. The
 * constructor is private, so every instance comes out of bind with all fields non-null, and
 * getRoot returns the root view that was passed in.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;
import com.zenraren.customer.app.utilsClasses.custom.EditCredit;

/**
 * Implements ViewBinding so generic code can reach the root view through getRoot. The view fields
 * are public and final, set once in the constructor, so they cannot be reassigned after bind
 * returns.
 */
public final class ActivityAddPaymentCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText cardHolderNameInput;

  @NonNull
  public final AppCompatEditText cardNickNameInput;

  @NonNull
  public final AppCompatEditText cvvInput;

  @NonNull
  public final AppCompatEditText expiryDateInput;

  /**
   * Typed as EditCredit rather than a plain edit text. The lookup in bind is generic, so the view
   * with id card_holder_number must be that class or a subclass, or a ClassCastException is thrown
   * when bind assigns it.
   */
  @NonNull
  public final EditCredit cardHolderNumberInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final ImageView ivNfc;

  @NonNull
  public final ImageView ivScanCard;

  @NonNull
  public final LinearLayout llCardHolderName;

  @NonNull
  public final LinearLayout llCardNickName;

  @NonNull
  public final LinearLayout llCvv;

  @NonNull
  public final LinearLayout llExpiryDate;

  @NonNull
  public final LinearLayout llIcCardNo;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMykadDetails;

  @NonNull
  public final LinearLayout llScanOrNfc;

  @NonNull
  public final LinearLayout llcLanguage;

  @NonNull
  public final MaterialCheckBox mcbDefaultCard;

  @NonNull
  public final MaterialTextView mtvCardHolderName;

  @NonNull
  public final MaterialTextView mtvCardHolderNumber;

  @NonNull
  public final MaterialTextView mtvCardNickName;

  @NonNull
  public final MaterialTextView mtvCvv;

  @NonNull
  public final MaterialTextView mtvExpiryDate;

  @NonNull
  public final MaterialTextView mtvNote;

  @NonNull
  public final MaterialTextView mtvSaveCardDetails;

  @NonNull
  public final MaterialTextView mtvSkip;

  @NonNull
  public final MaterialTextView mvtNewTitle;

  @NonNull
  public final MaterialTextView mvtSubTitle;

  @NonNull
  public final MaterialTextView mvtTitle;

  @NonNull
  public final RelativeLayout rlCardHolderNumber;

  @NonNull
  public final RelativeLayout rlNewToolbar;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final ShapeableImageView sivLogo;

  @NonNull
  public final ShapeableImageView sivLogoSmall;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument. The
   * arguments are positional and many share a type, so swapping two of the same type would still
   * compile but route views to the wrong fields.
   */
  private ActivityAddPaymentCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText cardHolderNameInput, @NonNull AppCompatEditText cardNickNameInput,
      @NonNull AppCompatEditText cvvInput, @NonNull AppCompatEditText expiryDate,
      @NonNull EditCredit cardHolderNumber, @NonNull ImageView ivBack, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivCardType, @NonNull ImageView ivNfc, @NonNull ImageView ivScanCard,
      @NonNull LinearLayout llCardHolderName, @NonNull LinearLayout llCardNickName,
      @NonNull LinearLayout llCvv, @NonNull LinearLayout llExpiryDate,
      @NonNull LinearLayout llIcCardNo, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llMykadDetails, @NonNull LinearLayout llScanOrNfc,
      @NonNull LinearLayout llcLanguage, @NonNull MaterialCheckBox mcbDefaultCard,
      @NonNull MaterialTextView mtvCardHolderName, @NonNull MaterialTextView mtvCardHolderNumber,
      @NonNull MaterialTextView mtvCardNickName, @NonNull MaterialTextView mtvCvv,
      @NonNull MaterialTextView mtvExpiryDate, @NonNull MaterialTextView mtvNote,
      @NonNull MaterialTextView mtvSaveCardDetails, @NonNull MaterialTextView mtvSkip,
      @NonNull MaterialTextView mvtNewTitle, @NonNull MaterialTextView mvtSubTitle,
      @NonNull MaterialTextView mvtTitle, @NonNull RelativeLayout rlCardHolderNumber,
      @NonNull RelativeLayout rlNewToolbar, @NonNull RelativeLayout rlToolbar,
      @NonNull ShapeableImageView sivLogo, @NonNull ShapeableImageView sivLogoSmall) {
    this.rootView = rootView;
    this.cardHolderNameInput = cardHolderNameInput;
    this.cardNickNameInput = cardNickNameInput;
    this.cvvInput = cvvInput;
    // The parameter names expiryDate and cardHolderNumber differ from the fields they fill here
    // and on the next line, so match by position when editing the argument list.
    this.expiryDateInput = expiryDate;
    this.cardHolderNumberInput = cardHolderNumber;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivCardType = ivCardType;
    this.ivNfc = ivNfc;
    this.ivScanCard = ivScanCard;
    this.llCardHolderName = llCardHolderName;
    this.llCardNickName = llCardNickName;
    this.llCvv = llCvv;
    this.llExpiryDate = llExpiryDate;
    this.llIcCardNo = llIcCardNo;
    this.llMain = llMain;
    this.llMykadDetails = llMykadDetails;
    this.llScanOrNfc = llScanOrNfc;
    this.llcLanguage = llcLanguage;
    this.mcbDefaultCard = mcbDefaultCard;
    this.mtvCardHolderName = mtvCardHolderName;
    this.mtvCardHolderNumber = mtvCardHolderNumber;
    this.mtvCardNickName = mtvCardNickName;
    this.mtvCvv = mtvCvv;
    this.mtvExpiryDate = mtvExpiryDate;
    this.mtvNote = mtvNote;
    this.mtvSaveCardDetails = mtvSaveCardDetails;
    this.mtvSkip = mtvSkip;
    this.mvtNewTitle = mvtNewTitle;
    this.mvtSubTitle = mvtSubTitle;
    this.mvtTitle = mvtTitle;
    this.rlCardHolderNumber = rlCardHolderNumber;
    this.rlNewToolbar = rlNewToolbar;
    this.rlToolbar = rlToolbar;
    this.sivLogo = sivLogo;
    this.sivLogoSmall = sivLogoSmall;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
    // parent instead of the layout's own root, and bind would then search the wrong view. When
    // parent is non-null it still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_add_payment_card, parent, false);
    // Attaching is done by hand here. With attachToParent true, parent must be non-null or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws here after the root may already have been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The normal exit is the return at the end of this block. Reaching the lines after it means
    // one of the breaks ran.
    missingId: {
      // Example: if acet_card_holder_name is found but acet_card_nick_name is not, id holds
      // R.id.acet_card_nick_name when the break runs, and the message names that entry.
      id = R.id.acet_card_holder_name;
      AppCompatEditText cardHolderNameInput = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderNameInput == null) {
        break missingId;
      }

      id = R.id.acet_card_nick_name;
      AppCompatEditText cardNickNameInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNickNameInput == null) {
        break missingId;
      }

      id = R.id.acet_cvv;
      AppCompatEditText cvvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvvInput == null) {
        break missingId;
      }

      id = R.id.acet_expiry_date;
      AppCompatEditText expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.card_holder_number;
      EditCredit cardHolderNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderNumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_card_type;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.iv_nfc;
      ImageView ivNfc = ViewBindings.findChildViewById(rootView, id);
      if (ivNfc == null) {
        break missingId;
      }

      id = R.id.iv_scan_card;
      ImageView ivScanCard = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCard == null) {
        break missingId;
      }

      id = R.id.ll_card_holder_name;
      LinearLayout llCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (llCardHolderName == null) {
        break missingId;
      }

      id = R.id.ll_card_nick_name;
      LinearLayout llCardNickName = ViewBindings.findChildViewById(rootView, id);
      if (llCardNickName == null) {
        break missingId;
      }

      id = R.id.ll_cvv;
      LinearLayout llCvv = ViewBindings.findChildViewById(rootView, id);
      if (llCvv == null) {
        break missingId;
      }

      id = R.id.ll_expiry_date;
      LinearLayout llExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (llExpiryDate == null) {
        break missingId;
      }

      id = R.id.ll_ic_card_no;
      LinearLayout llIcCardNo = ViewBindings.findChildViewById(rootView, id);
      if (llIcCardNo == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_mykad_details;
      LinearLayout llMykadDetails = ViewBindings.findChildViewById(rootView, id);
      if (llMykadDetails == null) {
        break missingId;
      }

      id = R.id.ll_scan_or_nfc;
      LinearLayout llScanOrNfc = ViewBindings.findChildViewById(rootView, id);
      if (llScanOrNfc == null) {
        break missingId;
      }

      id = R.id.llc_language;
      LinearLayout llcLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llcLanguage == null) {
        break missingId;
      }

      id = R.id.mcb_default_card;
      MaterialCheckBox mcbDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (mcbDefaultCard == null) {
        break missingId;
      }

      id = R.id.mtv_card_holder_name;
      MaterialTextView mtvCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (mtvCardHolderName == null) {
        break missingId;
      }

      id = R.id.mtv_card_holder_number;
      MaterialTextView mtvCardHolderNumber = ViewBindings.findChildViewById(rootView, id);
      if (mtvCardHolderNumber == null) {
        break missingId;
      }

      id = R.id.mtv_card_nick_name;
      MaterialTextView mtvCardNickName = ViewBindings.findChildViewById(rootView, id);
      if (mtvCardNickName == null) {
        break missingId;
      }

      id = R.id.mtv_cvv;
      MaterialTextView mtvCvv = ViewBindings.findChildViewById(rootView, id);
      if (mtvCvv == null) {
        break missingId;
      }

      id = R.id.mtv_expiry_date;
      MaterialTextView mtvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (mtvExpiryDate == null) {
        break missingId;
      }

      id = R.id.mtv_note;
      MaterialTextView mtvNote = ViewBindings.findChildViewById(rootView, id);
      if (mtvNote == null) {
        break missingId;
      }

      id = R.id.mtv_save_card_details;
      MaterialTextView mtvSaveCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (mtvSaveCardDetails == null) {
        break missingId;
      }

      id = R.id.mtv_skip;
      MaterialTextView mtvSkip = ViewBindings.findChildViewById(rootView, id);
      if (mtvSkip == null) {
        break missingId;
      }

      id = R.id.mvt_new_title;
      MaterialTextView mvtNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvtNewTitle == null) {
        break missingId;
      }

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

      id = R.id.rl_card_holder_number;
      RelativeLayout rlCardHolderNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlCardHolderNumber == null) {
        break missingId;
      }

      id = R.id.rl_new_toolbar;
      RelativeLayout rlNewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlNewToolbar == null) {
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

      // This is the last required lookup. The resource name has a double underscore, which must
      // match the id in the layout exactly.
      id = R.id.siv_logo__small;
      ShapeableImageView sivLogoSmall = ViewBindings.findChildViewById(rootView, id);
      if (sivLogoSmall == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout; otherwise a
      // ClassCastException is thrown here instead of the missing-id error. The argument order must
      // mirror the constructor's parameter order.
      return new ActivityAddPaymentCardBinding((CoordinatorLayout) rootView, cardHolderNameInput,
          cardNickNameInput, cvvInput, expiryDate, cardHolderNumber, ivBack, ivCalendar,
          ivCardType, ivNfc, ivScanCard, llCardHolderName, llCardNickName, llCvv, llExpiryDate,
          llIcCardNo, llMain, llMykadDetails, llScanOrNfc, llcLanguage, mcbDefaultCard,
          mtvCardHolderName, mtvCardHolderNumber, mtvCardNickName, mtvCvv, mtvExpiryDate, mtvNote,
          mtvSaveCardDetails, mtvSkip, mvtNewTitle, mvtSubTitle, mvtTitle, rlCardHolderNumber,
          rlNewToolbar, rlToolbar, sivLogo, sivLogoSmall);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. It is thrown when the layout
    // lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
