/*
 * Wraps one inflated layout rooted at a RelativeLayout and exposes nine required descendants,
 * among them a CameraView, two ShapeableImageViews, two MaterialTextViews and three nested
 * RelativeLayouts, as public final fields. inflate creates the hierarchy and hands its root to
 * bind, which looks every child up in a fixed order and builds the instance only when all are
 * found. The first id that resolves to no view is named in a NullPointerException, and a view of
 * an unexpected class fails at its cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;
import com.otaliastudios.cameraview.CameraView;

/**
 * Binding class for the {@code activity_take_selfie} layout, containing references
 * to all views in the layout.
 */
public final class TakeSelfieBinding implements ViewBinding {
  /**
   * Typed as the camera library's CameraView, so the layout must declare that class under the id
   * camera; any other class fails the cast in bind.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ShapeableImageView flipCamera;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivCameraFlash;

  @NonNull
  public final MaterialTextView mtvAlineFaceMessage;

  @NonNull
  public final MaterialTextView mtvSelfieMessage;

  @NonNull
  public final RelativeLayout rlCameraFrame;

  @NonNull
  public final RelativeLayout rlCapturePicture;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Three RelativeLayout parameters close the list after rootView opens it, and two
   * ShapeableImageViews sit among the rest; a swap between same-typed arguments in bind compiles
   * and binds the wrong view, so keep both orders aligned.
   */
  private TakeSelfieBinding(@NonNull final RelativeLayout rootView, @NonNull final CameraView camera,
      @NonNull final ShapeableImageView flipCamera, @NonNull final ImageView ivBack,
      @NonNull final ShapeableImageView ivCameraFlash,
      @NonNull final MaterialTextView mtvAlineFaceMessage,
      @NonNull final MaterialTextView mtvSelfieMessage,
      @NonNull final RelativeLayout rlCameraFrame,
      @NonNull final RelativeLayout rlCapturePicture, @NonNull final RelativeLayout rlMain) {
    this.rootView = rootView;
    this.camera = camera;
    this.flipCamera = flipCamera;
    this.ivBack = ivBack;
    this.ivCameraFlash = ivCameraFlash;
    this.mtvAlineFaceMessage = mtvAlineFaceMessage;
    this.mtvSelfieMessage = mtvSelfieMessage;
    this.rlCameraFrame = rlCameraFrame;
    this.rlCapturePicture = rlCapturePicture;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeSelfieBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeSelfieBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Hands back the inflated root, not parent, because attach is false; parent must be non-null
    // when attachToParent is true since addView is called on it.
    final var root = inflater.inflate(R.layout.activity_take_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeSelfieBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // A null result means no descendant carries this id; checking right away keeps id pointing
      // at the failed lookup for the message below.
      id = R.id.camera;
      final var camera = (CameraView) ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.flip_camera;
      final var flipCamera = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (flipCamera == null) {
        break missingId;
      }

      id = R.id.iv_back;
      final var ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera_flash;
      final var ivCameraFlash = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCameraFlash == null) {
        break missingId;
      }

      id = R.id.mtv_aline_face_message;
      final var mtvAlineFaceMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvAlineFaceMessage == null) {
        break missingId;
      }

      id = R.id.mtv_selfie_message;
      final var mtvSelfieMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvSelfieMessage == null) {
        break missingId;
      }

      id = R.id.rl_camera_frame;
      final var rlCameraFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCameraFrame == null) {
        break missingId;
      }

      id = R.id.rl_capturePicture;
      final var rlCapturePicture = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCapturePicture == null) {
        break missingId;
      }

      id = R.id.rl_main;
      final var rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      // rootView is cast only here, after all nine lookups, so a missing child is reported before
      // a root of the wrong class could raise ClassCastException.
      return new TakeSelfieBinding((RelativeLayout) rootView, camera, flipCamera, ivBack,
          ivCameraFlash, mtvAlineFaceMessage, mtvSelfieMessage, rlCameraFrame, rlCapturePicture,
          rlMain);
    }
    // For example, with camera and flip_camera present but iv_back missing, id equals R.id.iv_back
    // and the message ends with that id's resource name.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
