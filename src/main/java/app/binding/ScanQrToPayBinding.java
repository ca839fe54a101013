/*
 * Binds the fragment_scan_qr_to_pay layout, whose root is a RelativeLayout, to four image or text
 * views and a ZXingScannerView, each held in a final field. inflate takes a parent and an attach
 * flag, inflates without attaching, adds the root to the parent only on request, then hands it to
 * bind. bind resolves the five ids in turn and throws, naming the first missing one, before any
 * binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScanQrToPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZXingScannerView barcodeScanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectFromGallery;

  @NonNull
  public final MaterialTextView mtvDetails;

  @NonNull
  public final ImageView switchFlashlight;

  /**
   * The parameter order differs from the field order: barcodeScanner comes last here, matching the
   * order in which bind looks it up, while its field is declared first.
   */
  private ScanQrToPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSelectFromGallery, @NonNull MaterialTextView mtvDetails,
      @NonNull ImageView switchFlashlight, @NonNull ZXingScannerView barcodeScanner) {
    this.rootView = rootView;
    this.barcodeScanner = barcodeScanner;
    this.ivBack = ivBack;
    this.ivSelectFromGallery = ivSelectFromGallery;
    this.mtvDetails = mtvDetails;
    this.switchFlashlight = switchFlashlight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists, so callers always state a parent and an attach flag; when
   * the flag is true the parent must be non-null.
   */
  @NonNull
  public static ScanQrToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scan_qr_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanQrToPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_from_gallery;
      ImageView ivSelectFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFromGallery == null) {
        break missingId;
      }

      id = R.id.mtv_details;
      MaterialTextView mtvDetails = ViewBindings.findChildViewById(rootView, id);
      if (mtvDetails == null) {
        break missingId;
      }

      id = R.id.switch_flashlight;
      ImageView switchFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (switchFlashlight == null) {
        break missingId;
      }

      // Looked up last, so if the scanner view and an earlier id are both absent, the exception
      // names the earlier one.
      id = R.id.zxing_barcode_scanner;
      ZXingScannerView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      return new ScanQrToPayBinding((RelativeLayout) rootView, ivBack, ivSelectFromGallery,
          mtvDetails, switchFlashlight, barcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
