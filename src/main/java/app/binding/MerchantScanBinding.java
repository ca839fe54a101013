/*
 * Holds typed references to the views of the merchant scan screen, so callers can reach them
 * without doing their own id lookups. A caller gets an instance from one of the inflate methods,
 * which build the tree from R.layout.activity_merchant_scan and pass it to bind. A caller can also
 * call bind directly on a tree it already has. bind resolves every required child by id in a fixed
 * order and throws at the first one it cannot find, naming that view's resource. When all are
 * found, it hands them to the private constructor, which stores them in final fields and keeps no
 * other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * view objects for its whole life. A freshly inflated tree needs its own bind call and its own
 * instance.
 */
public final class MerchantScanBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot; bind fills it by casting the view it was given, so
   * it is the very object passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarCode;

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

  @NonNull
  public final MaterialTextView mtvMerchantRetailCredit;

  @NonNull
  public final MaterialTextView mtvMerchantRetailCreditApprovedAmount;

  @NonNull
  public final MaterialTextView mtvMerchantRetailCreditApprovedText;

  @NonNull
  public final MaterialTextView mtvMerchantRetailCreditAvailableAmount;

  @NonNull
  public final MaterialTextView mtvMsg;

  @NonNull
  public final MaterialTextView mtvMyiouCredit;

  @NonNull
  public final MaterialTextView mtvMyiouCreditAvailableAmount;

  @NonNull
  public final MaterialTextView mtvTapToZoomIn;

  @NonNull
  public final MaterialTextView mtvTitle;

  /**
   * These four progress bars pair with the four SeekBar fields and the four available-balance
   * RelativeLayout fields below. Each set uses the same four prefixes: Merchant, MerchantRental,
   * MerchantRetail and Myiou.
   */
  @NonNull
  public final ProgressBar progressBarMerchantAmt;

  @NonNull
  public final ProgressBar progressBarMerchantRentalAmt;

  @NonNull
  public final ProgressBar progressBarMerchantRetailAmt;

  @NonNull
  public final ProgressBar progressBarMyIouAmt;

  /**
   * Typed as the appcompat Toolbar even though its name starts with rl. The view under
   * R.id.rl_main must be that class, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar rlMain;

  @NonNull
  public final RelativeLayout rlMerchantAvailableBalances;

  @NonNull
  public final RelativeLayout rlMerchantRentalAvailableBalances;

  @NonNull
  public final RelativeLayout rlMerchantRetailAvailableBalances;

  @NonNull
  public final RelativeLayout rlMyiouAvailableBalances;

  @NonNull
  public final RelativeLayout rlShowQr;

  /**
   * Typed as the image-loading Drawee view, so the view declared under R.id.sdv_qr_code must be
   * that class, not a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView sdvQrCode;

  @NonNull
  public final SeekBar seekBarMerchantAmount;

  @NonNull
  public final SeekBar seekBarMerchantRentalAmount;

  @NonNull
  public final SeekBar seekBarMerchantRetailAmount;

  @NonNull
  public final SeekBar seekBarMyiouAmount;

  @NonNull
  public final MaterialTextView tvTimerCount;

  /**
   * These four have no narrower type than View, so any kind of view under their ids satisfies
   * bind, as long as it exists.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so instances only come from bind, which checks every argument first. Many parameters
   * share a type, so swapping two MaterialTextView arguments here or in bind would still compile
   * and would silently cross two fields.
   */
  private MerchantScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBarCode,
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
      @NonNull MaterialTextView mtvMerchantRetailCredit,
      @NonNull MaterialTextView mtvMerchantRetailCreditApprovedAmount,
      @NonNull MaterialTextView mtvMerchantRetailCreditApprovedText,
      @NonNull MaterialTextView mtvMerchantRetailCreditAvailableAmount,
      @NonNull MaterialTextView mtvMsg, @NonNull MaterialTextView mtvMyiouCredit,
      @NonNull MaterialTextView mtvMyiouCreditAvailableAmount,
      @NonNull MaterialTextView mtvTapToZoomIn, @NonNull MaterialTextView mtvTitle,
      @NonNull ProgressBar progressBarMerchantAmt,
      @NonNull ProgressBar progressBarMerchantRentalAmt,
      @NonNull ProgressBar progressBarMerchantRetailAmt,
      @NonNull ProgressBar progressBarMyIouAmt, @NonNull Toolbar rlMain,
      @NonNull RelativeLayout rlMerchantAvailableBalances,
      @NonNull RelativeLayout rlMerchantRentalAvailableBalances,
      @NonNull RelativeLayout rlMerchantRetailAvailableBalances,
      @NonNull RelativeLayout rlMyiouAvailableBalances, @NonNull RelativeLayout rlShowQr,
      @NonNull SimpleDraweeView sdvQrCode, @NonNull SeekBar seekBarMerchantAmount,
      @NonNull SeekBar seekBarMerchantRentalAmount, @NonNull SeekBar seekBarMerchantRetailAmount,
      @NonNull SeekBar seekBarMyiouAmount, @NonNull MaterialTextView tvTimerCount,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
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
    this.mtvMerchantRetailCredit = mtvMerchantRetailCredit;
    this.mtvMerchantRetailCreditApprovedAmount = mtvMerchantRetailCreditApprovedAmount;
    this.mtvMerchantRetailCreditApprovedText = mtvMerchantRetailCreditApprovedText;
    this.mtvMerchantRetailCreditAvailableAmount = mtvMerchantRetailCreditAvailableAmount;
    this.mtvMsg = mtvMsg;
    this.mtvMyiouCredit = mtvMyiouCredit;
    this.mtvMyiouCreditAvailableAmount = mtvMyiouCreditAvailableAmount;
    this.mtvTapToZoomIn = mtvTapToZoomIn;
    this.mtvTitle = mtvTitle;
    this.progressBarMerchantAmt = progressBarMerchantAmt;
    this.progressBarMerchantRentalAmt = progressBarMerchantRentalAmt;
    this.progressBarMerchantRetailAmt = progressBarMerchantRetailAmt;
    this.progressBarMyIouAmt = progressBarMyIouAmt;
    this.rlMain = rlMain;
    this.rlMerchantAvailableBalances = rlMerchantAvailableBalances;
    this.rlMerchantRentalAvailableBalances = rlMerchantRentalAvailableBalances;
    this.rlMerchantRetailAvailableBalances = rlMerchantRetailAvailableBalances;
    this.rlMyiouAvailableBalances = rlMyiouAvailableBalances;
    this.rlShowQr = rlShowQr;
    this.sdvQrCode = sdvQrCode;
    this.seekBarMerchantAmount = seekBarMerchantAmount;
    this.seekBarMerchantRentalAmount = seekBarMerchantRentalAmount;
    this.seekBarMerchantRetailAmount = seekBarMerchantRetailAmount;
    this.seekBarMyiouAmount = seekBarMyiouAmount;
    this.tvTimerCount = tvTimerCount;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout; this is the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static MerchantScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it can build the root's
    // LayoutParams from the parent while attaching stays in the step below. parent must be
    // non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_merchant_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and that holds all the ids below. The ids are
   * searched among rootView's descendants.
   */
  @NonNull
  public static MerchantScanBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing breaks out with its id.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call with id still holding
    // the id it was searching for. That is why id is assigned before every lookup, not only on
    // failure.
    missingId: {
      id = R.id.iv_back;
      // Worked trace: if iv_back is found but iv_bar_code is not, id becomes R.id.iv_bar_code and
      // that lookup returns null. The break then leaves id naming iv_bar_code, so the error
      // reports that view and not iv_back.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bar_code;
      ImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      // The generic return type is checked at this assignment, so the view under this id must be a
      // LinearLayout. The same holds for each typed lookup that follows.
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

      id = R.id.mtv_merchant_retail_credit;
      MaterialTextView mtvMerchantRetailCredit = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantRetailCredit == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_retail_credit_approved_amount;
      MaterialTextView mtvMerchantRetailCreditApprovedAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantRetailCreditApprovedAmount == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_retail_credit_approved_text;
      MaterialTextView mtvMerchantRetailCreditApprovedText = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantRetailCreditApprovedText == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_retail_credit_available_amount;
      MaterialTextView mtvMerchantRetailCreditAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantRetailCreditAvailableAmount == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase. Each R.id constant must match the layout's own id
      // spelling, whatever the field is called.
      id = R.id.mtvMsg;
      MaterialTextView mtvMsg = ViewBindings.findChildViewById(rootView, id);
      if (mtvMsg == null) {
        break missingId;
      }

      id = R.id.mtv_myiou_credit;
      MaterialTextView mtvMyiouCredit = ViewBindings.findChildViewById(rootView, id);
      if (mtvMyiouCredit == null) {
        break missingId;
      }

      id = R.id.mtv_myiou_credit_available_amount;
      MaterialTextView mtvMyiouCreditAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvMyiouCreditAvailableAmount == null) {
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

      id = R.id.progressBarMerchantRetailAmt;
      ProgressBar progressBarMerchantRetailAmt = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMerchantRetailAmt == null) {
        break missingId;
      }

      // The field is named progressBarMyIouAmt, but the id is progressBarMyIOUAmt; renaming one
      // does not rename the other.
      id = R.id.progressBarMyIOUAmt;
      ProgressBar progressBarMyIouAmt = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMyIouAmt == null) {
        break missingId;
      }

      // This lookup succeeds only if the view at rl_main is an appcompat Toolbar; a RelativeLayout
      // there fails the cast even though the id was found.
      id = R.id.rl_main;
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

      id = R.id.rl_merchant_retail_available_balances;
      RelativeLayout rlMerchantRetailAvailableBalances = ViewBindings.findChildViewById(rootView, id);
      if (rlMerchantRetailAvailableBalances == null) {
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

      // The four SeekBar ids all use a seekBar_ prefix followed by snake_case, unlike the
      // camelCase progress bar ids above.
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

      id = R.id.seekBar_merchant_retail_amount;
      SeekBar seekBarMerchantRetailAmount = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMerchantRetailAmount == null) {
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

      // These four checks only test that the view exists, since View accepts any subclass.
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

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Runs only after every lookup has passed. The cast to RelativeLayout throws
      // ClassCastException if the root is another layout type, even when all the children are
      // present. The argument order must follow the constructor's parameter order exactly.
      return new MerchantScanBinding((RelativeLayout) rootView, ivBack, ivBarCode,
          llAvailableBalances, mtvBarcodeContent, mtvCreditApprovedAmount, mtvCreditApprovedText,
          mtvMerchantCredit, mtvMerchantCreditApprovedAmount, mtvMerchantCreditApprovedText,
          mtvMerchantCreditAvailableAmount, mtvMerchantRentalCredit,
          mtvMerchantRentalCreditApprovedAmount, mtvMerchantRentalCreditApprovedText,
          mtvMerchantRentalCreditAvailableAmount, mtvMerchantRetailCredit,
          mtvMerchantRetailCreditApprovedAmount, mtvMerchantRetailCreditApprovedText,
          mtvMerchantRetailCreditAvailableAmount, mtvMsg, mtvMyiouCredit,
          mtvMyiouCreditAvailableAmount, mtvTapToZoomIn, mtvTitle, progressBarMerchantAmt,
          progressBarMerchantRentalAmt, progressBarMerchantRetailAmt, progressBarMyIouAmt, rlMain,
          rlMerchantAvailableBalances, rlMerchantRentalAvailableBalances,
          rlMerchantRetailAvailableBalances, rlMyiouAvailableBalances, rlShowQr, sdvQrCode,
          seekBarMerchantAmount, seekBarMerchantRentalAmount, seekBarMerchantRetailAmount,
          seekBarMyiouAmount, tvTimerCount, view1, view2, view3, view4);
    }
    // getResourceName turns the int id into its full package:type/entry form. For example, a
    // missing R.id.view3 gives a message ending in id/view3.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup ends here and never returns a partial binding. This is what lets every
    // public field be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
