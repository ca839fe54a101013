/*
 * Binds the views of the activity_capture_idcard_front layout to typed, non-null fields. Both
 * inflate overloads inflate that layout and pass the root to bind, and callers holding an inflated
 * root can call bind directly. bind looks up fifteen children in declaration order and constructs
 * the binding only when every one is present. Otherwise it throws a NullPointerException naming
 * the first absent id, so no partly filled binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;
import com.otaliastudios.cameraview.CameraView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fields are final, so an instance serves one inflated tree; binding another tree means
 * calling bind again.
 */
public final class CaptureIdCardFrontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind requires the view under R.id.camera to be a CameraView or a subclass of it.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final View frame;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivCameraFlash;

  @NonNull
  public final MaterialTextView mtvCardReadable;

  @NonNull
  public final MaterialTextView mtvMessage;

  @NonNull
  public final MaterialTextView mtvSelfieMessage;

  @NonNull
  public final MaterialTextView mtvTakeNewPicture;

  @NonNull
  public final MaterialTextView mtvTitle;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlCapturePicture;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ScrollView scrollViewImagePreview;

  /**
   * Typed as ShapeableImageView, so the layout must use that class or a subclass under
   * siv_front_id_card, not a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView sivFrontIdCard;

  @NonNull
  public final SpinKitView spinKit;

  private CaptureIdCardFrontBinding(@NonNull RelativeLayout rootView, @NonNull CameraView camera,
      @NonNull View frame, @NonNull ImageView ivBack, @NonNull ShapeableImageView ivCameraFlash,
      @NonNull MaterialTextView mtvCardReadable, @NonNull MaterialTextView mtvMessage,
      @NonNull MaterialTextView mtvSelfieMessage, @NonNull MaterialTextView mtvTakeNewPicture,
      @NonNull MaterialTextView mtvTitle, @NonNull RelativeLayout rlCamera,
      @NonNull RelativeLayout rlCapturePicture, @NonNull RelativeLayout rlMain,
      @NonNull ScrollView scrollViewImagePreview, @NonNull ShapeableImageView sivFrontIdCard,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.camera = camera;
    this.frame = frame;
    this.ivBack = ivBack;
    this.ivCameraFlash = ivCameraFlash;
    this.mtvCardReadable = mtvCardReadable;
    this.mtvMessage = mtvMessage;
    this.mtvSelfieMessage = mtvSelfieMessage;
    this.mtvTakeNewPicture = mtvTakeNewPicture;
    this.mtvTitle = mtvTitle;
    this.rlCamera = rlCamera;
    this.rlCapturePicture = rlCapturePicture;
    this.rlMain = rlMain;
    this.scrollViewImagePreview = scrollViewImagePreview;
    this.sivFrontIdCard = sivFrontIdCard;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that was passed to bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static CaptureIdCardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root carries no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureIdCardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachment is asked for, the explicit addView below
    // does it, so that bind receives the inflated layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_capture_idcard_front, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The root is added before bind checks
      // its children, so a failed bind leaves the root attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureIdCardFrontBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // Checks run top to bottom, so when several views are absent only the earliest in this order
    // is reported. With both mtv_title and spin_kit missing, the error names mtv_title.
    missingId: {
      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // A lookup returns null only when no view with this id exists under rootView. A view of the
      // wrong class instead fails the implicit cast to ImageView with ClassCastException.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera_flash;
      ShapeableImageView ivCameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraFlash == null) {
        break missingId;
      }

      id = R.id.mtv_card_readable;
      MaterialTextView mtvCardReadable = ViewBindings.findChildViewById(rootView, id);
      if (mtvCardReadable == null) {
        break missingId;
      }

      id = R.id.mtv_message;
      MaterialTextView mtvMessage = ViewBindings.findChildViewById(rootView, id);
      if (mtvMessage == null) {
        break missingId;
      }

      id = R.id.mtv_selfie_message;
      MaterialTextView mtvSelfieMessage = ViewBindings.findChildViewById(rootView, id);
      if (mtvSelfieMessage == null) {
        break missingId;
      }

      id = R.id.mtv_take_new_picture;
      MaterialTextView mtvTakeNewPicture = ViewBindings.findChildViewById(rootView, id);
      if (mtvTakeNewPicture == null) {
        break missingId;
      }

      id = R.id.mtv_title;
      MaterialTextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_capturePicture;
      RelativeLayout rlCapturePicture = ViewBindings.findChildViewById(rootView, id);
      if (rlCapturePicture == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.scrollView_image_preview;
      ScrollView scrollViewImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewImagePreview == null) {
        break missingId;
      }

      id = R.id.siv_front_id_card;
      ShapeableImageView sivFrontIdCard = ViewBindings.findChildViewById(rootView, id);
      if (sivFrontIdCard == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // rootView is narrowed to RelativeLayout only here, after every lookup has passed.
      return new CaptureIdCardFrontBinding((RelativeLayout) rootView, camera, frame, ivBack,
          ivCameraFlash, mtvCardReadable, mtvMessage, mtvSelfieMessage, mtvTakeNewPicture, mtvTitle,
          rlCamera, rlCapturePicture, rlMain, scrollViewImagePreview, sivFrontIdCard, spinKit);
    }
    // Reached only through a break, so id holds the id of the failed lookup. getResourceName turns
    // it into the package:type/entry string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
