/*
 * Ties the views of the activity_confirm_selfie layout to typed final fields, so callers can reach
 * them without looking them up. Both inflate methods build the view tree and hand its root to
 * bind. bind resolves eight child ids in a fixed order and calls the private constructor only
 * after that, so every instance holds all eight views. A single missing view makes bind throw
 * instead of returning a partial object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmSelfieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llcLanguage;

  @NonNull
  public final MaterialTextView mtvConfirm;

  @NonNull
  public final MaterialTextView mtvDetails;

  @NonNull
  public final MaterialTextView mtvTakeNewPicture;

  @NonNull
  public final MaterialTextView mvtTitle;

  @NonNull
  public final RelativeLayout rlCaptureFace;

  @NonNull
  public final CircleImageView sivFace;

  @NonNull
  public final ShapeableImageView sivLogo;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ConfirmSelfieBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llcLanguage, @NonNull MaterialTextView mtvConfirm,
      @NonNull MaterialTextView mtvDetails, @NonNull MaterialTextView mtvTakeNewPicture,
      @NonNull MaterialTextView mvtTitle, @NonNull RelativeLayout rlCaptureFace,
      @NonNull CircleImageView sivFace, @NonNull ShapeableImageView sivLogo) {
    this.rootView = rootView;
    this.llcLanguage = llcLanguage;
    this.mtvConfirm = mtvConfirm;
    this.mtvDetails = mtvDetails;
    this.mtvTakeNewPicture = mtvTakeNewPicture;
    this.mvtTitle = mvtTitle;
    this.rlCaptureFace = rlCaptureFace;
    this.sivFace = sivFace;
    this.sivLogo = sivLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Attaches nothing, so the caller must place getRoot() in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted. The parent then only supplies layout
    // parameters, and the returned view is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_confirm_selfie, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmSelfieBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out of this block and skips the return. Code after the block is
    // therefore reached only for a missing view, with id naming the first one that failed.
    missingId: {
      id = R.id.llc_language;
      // Each cast assumes the layout declares that id with this class. A different class throws
      // ClassCastException instead of the missing-view error.
      LinearLayout llcLanguage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llcLanguage == null) {
        break missingId;
      }

      id = R.id.mtv_confirm;
      MaterialTextView mtvConfirm = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvConfirm == null) {
        break missingId;
      }

      id = R.id.mtv_details;
      MaterialTextView mtvDetails = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvDetails == null) {
        break missingId;
      }

      id = R.id.mtv_take_new_picture;
      MaterialTextView mtvTakeNewPicture = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvTakeNewPicture == null) {
        break missingId;
      }

      id = R.id.mvt_title;
      MaterialTextView mvtTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mvtTitle == null) {
        break missingId;
      }

      id = R.id.rl_capture_face;
      RelativeLayout rlCaptureFace = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCaptureFace == null) {
        break missingId;
      }

      id = R.id.siv_face;
      CircleImageView sivFace = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (sivFace == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView sivLogo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      return new ConfirmSelfieBinding((RelativeLayout) rootView, llcLanguage, mtvConfirm,
          mtvDetails, mtvTakeNewPicture, mvtTitle, rlCaptureFace, sivFace, sivLogo);
    }
    // Example: if mtv_confirm is absent, id still holds R.id.mtv_confirm and the message ends with
    // its full name, in package:id/mtv_confirm form. The ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
