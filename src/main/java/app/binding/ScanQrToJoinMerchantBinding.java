/*
 * Binds the views of the scan-to-join layout, which includes a ZXingScannerView, a flashlight
 * control, a gallery picker image, merchant detail texts and two back images, into one holder with
 * final typed fields. There is only the three-argument inflate; it creates the layout, optionally
 * adds it to a parent, and passes the root to bind. bind resolves sixteen children by id in a
 * fixed order, keeping the current id so that the first missing one can be reported. Only when all
 * are found does it call the private constructor, whose parameters follow the same order as the
 * lookups.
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
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScanQrToJoinMerchantBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is not looked up by id, only cast from the view passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * Bound from its own id, iv_back2, independently of backImage; each must be present for bind to
   * succeed.
   */
  @NonNull
  public final ImageView backImage2;

  @NonNull
  public final ImageView selectFromGalleryImage;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final MaterialTextView merchantDetailsText;

  @NonNull
  public final MaterialTextView continueText;

  @NonNull
  public final MaterialTextView detailsText;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final RelativeLayout remainderLayout;

  @NonNull
  public final RelativeLayout scanQrToJoinLayout;

  @NonNull
  public final ImageView sdvImage;

  @NonNull
  public final ShapeableImageView profileImage;

  /**
   * Declared as a plain ImageView, so whatever on/off state it shows is not held by this field's
   * type.
   */
  @NonNull
  public final ImageView flashlightSwitch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The barcode library's scanner view is bound like any other child; this holder only stores the
   * reference and starts nothing.
   */
  @NonNull
  public final ZXingScannerView barcodeScanner;

  private ScanQrToJoinMerchantBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView backImage2,
      @NonNull ImageView selectFromGalleryImage, @NonNull LinearLayout titleLayout,
      @NonNull ShapeableImageView logoImage, @NonNull MaterialTextView merchantDetailsText,
      @NonNull MaterialTextView continueText, @NonNull MaterialTextView detailsText,
      @NonNull RelativeLayout profileLayout, @NonNull RelativeLayout remainderLayout,
      @NonNull RelativeLayout scanQrToJoinLayout, @NonNull ImageView sdvImage,
      @NonNull ShapeableImageView profileImage, @NonNull ImageView flashlightSwitch,
      @NonNull Toolbar toolbar, @NonNull ZXingScannerView barcodeScanner) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImage2 = backImage2;
    this.selectFromGalleryImage = selectFromGalleryImage;
    this.titleLayout = titleLayout;
    this.logoImage = logoImage;
    this.merchantDetailsText = merchantDetailsText;
    this.continueText = continueText;
    this.detailsText = detailsText;
    this.profileLayout = profileLayout;
    this.remainderLayout = remainderLayout;
    this.scanQrToJoinLayout = scanQrToJoinLayout;
    this.sdvImage = sdvImage;
    this.profileImage = profileImage;
    this.flashlightSwitch = flashlightSwitch;
    this.toolbar = toolbar;
    this.barcodeScanner = barcodeScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Callers must pass both a parent, which may be null, and the attach flag, as no shorter
   * overload exists here.
   */
  @NonNull
  public static ScanQrToJoinMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so the call returns the layout root, not the parent; a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_scan_qr_to_join_merchant, parent, false);
    // Manual attach after inflation; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanQrToJoinMerchantBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each step writes id first, then searches, then breaks on null. For example, if every view up
    // to ml_merchant_details is found but mtv_continue is not, id equals R.id.mtv_continue on exit
    // and the eight later lookups never run.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches beneath rootView and yields null when no view carries the id.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView backImage2 = ViewBindings.findChildViewById(rootView, id);
      if (backImage2 == null) {
        break missingId;
      }

      id = R.id.iv_select_from_gallery;
      ImageView selectFromGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (selectFromGalleryImage == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ShapeableImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.ml_merchant_details;
      MaterialTextView merchantDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailsText == null) {
        break missingId;
      }

      id = R.id.mtv_continue;
      MaterialTextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.mtv_details;
      MaterialTextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.rl_profile;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.rl_remainder_view;
      RelativeLayout remainderLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainderLayout == null) {
        break missingId;
      }

      id = R.id.rl_scan_qr_to_join;
      RelativeLayout scanQrToJoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanQrToJoinLayout == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      ImageView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.siv_profile;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.switch_flashlight;
      ImageView flashlightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flashlightSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last of the sixteen lookups, so it is tried only after the fifteen earlier ids have all
      // been found.
      id = R.id.zxing_barcode_scanner;
      ZXingScannerView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      // Arguments are passed in the order the lookups ran, which matches the constructor's
      // parameter list; the cast throws ClassCastException if the bound root is not a
      // RelativeLayout.
      return new ScanQrToJoinMerchantBinding((RelativeLayout) rootView, backImage, backImage2,
          selectFromGalleryImage, titleLayout, logoImage, merchantDetailsText, continueText,
          detailsText, profileLayout, remainderLayout, scanQrToJoinLayout, sdvImage, profileImage,
          flashlightSwitch, toolbar, barcodeScanner);
    }
    // Converts the id left by the failed step into its package:type/name string, so the thrown
    // message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
