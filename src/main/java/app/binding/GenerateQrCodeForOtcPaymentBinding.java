/*
 * Binds the views of the activity_generate_qrcode_for_otc_payment layout to typed, public fields.
 * inflate() builds the view tree from that layout, optionally adds it to a parent, and hands the
 * root to bind(). bind() looks up each child by its R.id in a fixed sequence and passes them all
 * to the private constructor. Construction succeeds only when every id is present with the
 * expected view class and the root is a RelativeLayout; otherwise bind() throws, so a partly
 * filled binding cannot exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GenerateQrCodeForOtcPaymentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). The RelativeLayout type holds because bind() casts the layout root
   * to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final and set once by the private constructor; bind() checks this and every other view
   * field for null before constructing, so none is null in a built binding.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarCode;

  /**
   * Declared LinearLayout, so the view under ll_available_balances must be a LinearLayout or
   * subclass, or the assignment in bind() throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llAvailableBalances;

  @NonNull
  public final MaterialTextView mtvBarcodeContent;

  @NonNull
  public final MaterialTextView mtvCreditApprovedAmount;

  @NonNull
  public final MaterialTextView mtvCreditApprovedText;

  @NonNull
  public final MaterialTextView mtvMerchantCredit;

  @NonNull
  public final MaterialTextView mtvMerchantCreditApprovedAmount;

  @NonNull
  public final MaterialTextView mtvMerchantCreditApprovedText;

  @NonNull
  public final MaterialTextView mtvMerchantCreditAvailableAmount;

  @NonNull
  public final MaterialTextView mtvMerchantRentalCredit;

  @NonNull
  public final MaterialTextView mtvMerchantRentalCreditApprovedAmount;

  @NonNull
  public final MaterialTextView mtvMerchantRentalCreditApprovedText;

  @NonNull
  public final MaterialTextView mtvMerchantRentalCreditAvailableAmount;

  /**
   * Looked up under R.id.mtv_myiou_credit; the field's casing differs from the resource name, so
   * search by the id constant when tracing it in the layout.
   */
  @NonNull
  public final MaterialTextView mtvMyIouCredit;

  @NonNull
  public final MaterialTextView mtvMyIouCreditAvailableAmount;

  @NonNull
  public final MaterialTextView mtvTapToZoomIn;

  @NonNull
  public final MaterialTextView mtvTitle;

  @NonNull
  public final ProgressBar progressBarMerchantAmt;

  @NonNull
  public final ProgressBar progressBarMerchantRentalAmt;

  /**
   * Bound to R.id.progressBarMyIOUAmt, whose capitalisation differs from this field's name.
   */
  @NonNull
  public final ProgressBar progressBarMyIouAmt;

  /**
   * Typed as the appcompat Toolbar, so the layout must declare a Toolbar under R.id.rl_main; any
   * other class there makes bind() throw ClassCastException.
   */
  @NonNull
  public final Toolbar rlMain;

  @NonNull
  public final RelativeLayout rlMerchantAvailableBalances;

  @NonNull
  public final RelativeLayout rlMerchantRentalAvailableBalances;

  @NonNull
  public final RelativeLayout rlMyiouAvailableBalances;

  @NonNull
  public final RelativeLayout rlShowQr;

  /**
   * Typed SimpleDraweeView, so the layout must declare that Fresco class under sdv_qr_code.
   */
  @NonNull
  public final SimpleDraweeView sdvQrCode;

  @NonNull
  public final SeekBar seekBarMerchantAmount;

  @NonNull
  public final SeekBar seekBarMerchantRentalAmount;

  /**
   * Bound to R.id.seekBar_myiou_amount.
   */
  @NonNull
  public final SeekBar seekBarMyiouAmount;

  @NonNull
  public final MaterialTextView tvTimerCount;

  /**
   * Typed as plain View, like view2 and view3, so any widget with this id satisfies the lookup;
   * only its presence is checked, never its class.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so bind() is the only way to build one. It stores what it is given without checks and
   * relies on bind()'s null tests. Many parameters share a type, so swapped arguments in bind()'s
   * call would still compile and silently wire the wrong views.
   */
  private GenerateQrCodeForOtcPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBarCode,
      @NonNull LinearLayout llAvailableBalances, @NonNull MaterialTextView mtvBarcodeContent,
      @NonNull MaterialTextView mtvCreditApprovedAmount,
      @NonNull MaterialTextView mtvCreditApprovedText,
      @NonNull MaterialTextView mtvMerchantCredit,
      @NonNull MaterialTextView mtvMerchantCreditApprovedAmount,
      @NonNull MaterialTextView mtvMerchantCreditApprovedText,
      @NonNull MaterialTextView mtvMerchantCreditAvailableAmount,
      @NonNull MaterialTextView mtvMerchantRentalCredit,
      @NonNull MaterialTextView mtvMerchantRentalCreditApprovedAmount,
      @NonNull MaterialTextView mtvMerchantRentalCreditApprovedText,
      @NonNull MaterialTextView mtvMerchantRentalCreditAvailableAmount,
      @NonNull MaterialTextView mtvMyIouCredit,
      @NonNull MaterialTextView mtvMyIouCreditAvailableAmount,
      @NonNull MaterialTextView mtvTapToZoomIn, @NonNull MaterialTextView mtvTitle,
      @NonNull ProgressBar progressBarMerchantAmt,
      @NonNull ProgressBar progressBarMerchantRentalAmt,
      @NonNull ProgressBar progressBarMyIouAmt, @NonNull Toolbar rlMain,
      @NonNull RelativeLayout rlMerchantAvailableBalances,
      @NonNull RelativeLayout rlMerchantRentalAvailableBalances,
      @NonNull RelativeLayout rlMyiouAvailableBalances, @NonNull RelativeLayout rlShowQr,
      @NonNull SimpleDraweeView sdvQrCode, @NonNull SeekBar seekBarMerchantAmount,
      @NonNull SeekBar seekBarMerchantRentalAmount, @NonNull SeekBar seekBarMyiouAmount,
      @NonNull MaterialTextView tvTimerCount, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBarCode = ivBarCode;
    this.llAvailableBalances = llAvailableBalances;
    this.mtvBarcodeContent = mtvBarcodeContent;
    this.mtvCreditApprovedAmount = mtvCreditApprovedAmount;
    this.mtvCreditApprovedText = mtvCreditApprovedText;
    this.mtvMerchantCredit = mtvMerchantCredit;
    this.mtvMerchantCreditApprovedAmount = mtvMerchantCreditApprovedAmount;
    this.mtvMerchantCreditApprovedText = mtvMerchantCreditApprovedText;
    this.mtvMerchantCreditAvailableAmount = mtvMerchantCreditAvailableAmount;
    this.mtvMerchantRentalCredit = mtvMerchantRentalCredit;
    this.mtvMerchantRentalCreditApprovedAmount = mtvMerchantRentalCreditApprovedAmount;
    this.mtvMerchantRentalCreditApprovedText = mtvMerchantRentalCreditApprovedText;
    this.mtvMerchantRentalCreditAvailableAmount = mtvMerchantRentalCreditAvailableAmount;
    this.mtvMyIouCredit = mtvMyIouCredit;
    this.mtvMyIouCreditAvailableAmount = mtvMyIouCreditAvailableAmount;
    this.mtvTapToZoomIn = mtvTapToZoomIn;
    this.mtvTitle = mtvTitle;
    this.progressBarMerchantAmt = progressBarMerchantAmt;
    this.progressBarMerchantRentalAmt = progressBarMerchantRentalAmt;
    this.progressBarMyIouAmt = progressBarMyIouAmt;
    this.rlMain = rlMain;
    this.rlMerchantAvailableBalances = rlMerchantAvailableBalances;
    this.rlMerchantRentalAvailableBalances = rlMerchantRentalAvailableBalances;
    this.rlMyiouAvailableBalances = rlMyiouAvailableBalances;
    this.rlShowQr = rlShowQr;
    this.sdvQrCode = sdvQrCode;
    this.seekBarMerchantAmount = seekBarMerchantAmount;
    this.seekBarMerchantRentalAmount = seekBarMerchantRentalAmount;
    this.seekBarMyiouAmount = seekBarMyiouAmount;
    this.tvTimerCount = tvTimerCount;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout, which holds because
   * bind() casts the root before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not added anywhere and the layout's root layout_
   * attributes get no LayoutParams until the caller attaches it.
   */
  @NonNull
  public static GenerateQrCodeForOtcPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateQrCodeForOtcPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent while leaving the add to the step below; when parent is null, no LayoutParams are
    // built.
    View root = inflater.inflate(R.layout.activity_generate_qrcode_for_otc_payment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly. The
    // add happens before bind(), so if bind() throws, the root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Looks up every required child view; the first one missing ends the block and is reported.
  @NonNull
  public static GenerateQrCodeForOtcPaymentBinding bind(@NonNull View rootView) {
    // Holds the last constant tried, so when the block is left early it names the view that was
    // not found.
    int id;
    // Labelled block: each successful lookup falls through toward the return inside it, and break
    // missingId jumps to the error code after it. Example: with iv_bar_code and view3 both absent,
    // the block exits at iv_bar_code and view3 is never looked up.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById returns a type inferred from the variable, so a view of the wrong class
      // under this id throws ClassCastException here instead of yielding null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bar_code;
      ImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.ll_available_balances;
      LinearLayout llAvailableBalances = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableBalances == null) {
        break missingId;
      }

      id = R.id.mtv_barcode_content;
      MaterialTextView mtvBarcodeContent = ViewBindings.findChildViewById(rootView, id);
      if (mtvBarcodeContent == null) {
        break missingId;
      }

      id = R.id.mtv_credit_approved_amount;
      MaterialTextView mtvCreditApprovedAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvCreditApprovedAmount == null) {
        break missingId;
      }

      id = R.id.mtv_credit_approved_text;
      MaterialTextView mtvCreditApprovedText = ViewBindings.findChildViewById(rootView, id);
      if (mtvCreditApprovedText == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_credit;
      MaterialTextView mtvMerchantCredit = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantCredit == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_credit_approved_amount;
      MaterialTextView mtvMerchantCreditApprovedAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantCreditApprovedAmount == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_credit_approved_text;
      MaterialTextView mtvMerchantCreditApprovedText = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantCreditApprovedText == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_credit_available_amount;
      MaterialTextView mtvMerchantCreditAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantCreditAvailableAmount == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_rental_credit;
      MaterialTextView mtvMerchantRentalCredit = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantRentalCredit == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_rental_credit_approved_amount;
      MaterialTextView mtvMerchantRentalCreditApprovedAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantRentalCreditApprovedAmount == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_rental_credit_approved_text;
      MaterialTextView mtvMerchantRentalCreditApprovedText = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantRentalCreditApprovedText == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_rental_credit_available_amount;
      MaterialTextView mtvMerchantRentalCreditAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantRentalCreditAvailableAmount == null) {
        break missingId;
      }

      id = R.id.mtv_myiou_credit;
      MaterialTextView mtvMyIouCredit = ViewBindings.findChildViewById(rootView, id);
      if (mtvMyIouCredit == null) {
        break missingId;
      }

      id = R.id.mtv_myiou_credit_available_amount;
      MaterialTextView mtvMyIouCreditAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvMyIouCreditAvailableAmount == null) {
        break missingId;
      }

      id = R.id.mtv_tap_to_zoom_in;
      MaterialTextView mtvTapToZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (mtvTapToZoomIn == null) {
        break missingId;
      }

      id = R.id.mtvTitle;
      MaterialTextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      id = R.id.progressBarMerchantAmt;
      ProgressBar progressBarMerchantAmt = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMerchantAmt == null) {
        break missingId;
      }

      id = R.id.progressBarMerchantRentalAmt;
      ProgressBar progressBarMerchantRentalAmt = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMerchantRentalAmt == null) {
        break missingId;
      }

      id = R.id.progressBarMyIOUAmt;
      ProgressBar progressBarMyIouAmt = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMyIouAmt == null) {
        break missingId;
      }

      id = R.id.rl_main;
      // A non-Toolbar under rl_main fails at this assignment, not at the null check.
      Toolbar rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_merchant_available_balances;
      RelativeLayout rlMerchantAvailableBalances = ViewBindings.findChildViewById(rootView, id);
      if (rlMerchantAvailableBalances == null) {
        break missingId;
      }

      id = R.id.rl_merchant_rental_available_balances;
      RelativeLayout rlMerchantRentalAvailableBalances = ViewBindings.findChildViewById(rootView, id);
      if (rlMerchantRentalAvailableBalances == null) {
        break missingId;
      }

      id = R.id.rl_myiou_available_balances;
      RelativeLayout rlMyiouAvailableBalances = ViewBindings.findChildViewById(rootView, id);
      if (rlMyiouAvailableBalances == null) {
        break missingId;
      }

      id = R.id.rl_show_qr;
      RelativeLayout rlShowQr = ViewBindings.findChildViewById(rootView, id);
      if (rlShowQr == null) {
        break missingId;
      }

      id = R.id.sdv_qr_code;
      SimpleDraweeView sdvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (sdvQrCode == null) {
        break missingId;
      }

      id = R.id.seekBar_merchant_amount;
      SeekBar seekBarMerchantAmount = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMerchantAmount == null) {
        break missingId;
      }

      id = R.id.seekBar_merchant_rental_amount;
      SeekBar seekBarMerchantRentalAmount = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMerchantRentalAmount == null) {
        break missingId;
      }

      id = R.id.seekBar_myiou_amount;
      SeekBar seekBarMyiouAmount = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMyiouAmount == null) {
        break missingId;
      }

      id = R.id.tv_timer_count;
      MaterialTextView tvTimerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerCount == null) {
        break missingId;
      }

      id = R.id.view1;
      // Declared as View, so the inferred cast cannot fail; only a missing id breaks out here.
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

      // The (RelativeLayout) cast throws ClassCastException if bind() is handed a root of another
      // class, even when all the child ids were found under it.
      return new GenerateQrCodeForOtcPaymentBinding((RelativeLayout) rootView, ivBack, ivBarCode,
          llAvailableBalances, mtvBarcodeContent, mtvCreditApprovedAmount, mtvCreditApprovedText,
          mtvMerchantCredit, mtvMerchantCreditApprovedAmount, mtvMerchantCreditApprovedText,
          mtvMerchantCreditAvailableAmount, mtvMerchantRentalCredit,
          mtvMerchantRentalCreditApprovedAmount, mtvMerchantRentalCreditApprovedText,
          mtvMerchantRentalCreditAvailableAmount, mtvMyIouCredit, mtvMyIouCreditAvailableAmount,
          mtvTapToZoomIn, mtvTitle, progressBarMerchantAmt, progressBarMerchantRentalAmt,
          progressBarMyIouAmt, rlMain, rlMerchantAvailableBalances,
          rlMerchantRentalAvailableBalances, rlMyiouAvailableBalances, rlShowQr, sdvQrCode,
          seekBarMerchantAmount, seekBarMerchantRentalAmount, seekBarMyiouAmount, tvTimerCount,
          view1, view2, view3);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message names the resource rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to recover from a mismatched layout
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
