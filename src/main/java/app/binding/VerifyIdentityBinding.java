/*
 * Binds the views of the activity_verify_identity layout in the same way as the other binding
 * class. The inflate overloads inflate the layout and pass its root to bind, which looks up each
 * required child by id and throws at the first missing one. When every view is present, bind wraps
 * the root, cast to CoordinatorLayout, together with those children in an immutable object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

/**
 * Exposes eight child views plus the root. Instances exist only through bind or inflate.
 */
public final class VerifyIdentityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound from the id ll_1.
   */
  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llImagePreview;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final MaterialTextView mtvLanguage;

  @NonNull
  public final MaterialTextView mtvNoId;

  @NonNull
  public final MaterialTextView mtvVerify;

  @NonNull
  public final MaterialTextView mvtTitle;

  @NonNull
  public final ShapeableImageView sivLogo;

  /**
   * Stores its arguments without checks; only bind calls it, and only after every lookup has
   * returned non-null.
   */
  private VerifyIdentityBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llImagePreview, @NonNull LinearLayout llLanguage,
      @NonNull MaterialTextView mtvLanguage, @NonNull MaterialTextView mtvNoId,
      @NonNull MaterialTextView mtvVerify, @NonNull MaterialTextView mvtTitle,
      @NonNull ShapeableImageView sivLogo) {
    this.rootView = rootView;
    this.llFirst = llFirst;
    this.llImagePreview = llImagePreview;
    this.llLanguage = llLanguage;
    this.mtvLanguage = mtvLanguage;
    this.mtvNoId = mtvNoId;
    this.mtvVerify = mtvVerify;
    this.mvtTitle = mvtTitle;
    this.sivLogo = sivLogo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs; attaching
    // to the parent happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyIdentityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break from any failed lookup skips the return and reaches the throw with id set to the
    // failing view's id.
    missingId: {
      id = R.id.ll_1;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_image_preview;
      LinearLayout llImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (llImagePreview == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.mtv_language;
      MaterialTextView mtvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (mtvLanguage == null) {
        break missingId;
      }

      id = R.id.mtv_no_id;
      MaterialTextView mtvNoId = ViewBindings.findChildViewById(rootView, id);
      if (mtvNoId == null) {
        break missingId;
      }

      id = R.id.mtv_verify;
      MaterialTextView mtvVerify = ViewBindings.findChildViewById(rootView, id);
      if (mtvVerify == null) {
        break missingId;
      }

      id = R.id.mvt_title;
      MaterialTextView mvtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvtTitle == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView sivLogo = ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a CoordinatorLayout, even when all
      // children were found.
      return new VerifyIdentityBinding((CoordinatorLayout) rootView, llFirst, llImagePreview,
          llLanguage, mtvLanguage, mtvNoId, mtvVerify, mvtTitle, sivLogo);
    }
    // The numeric id is turned into its resource name so the exception message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
