/*
 * Gives typed references to the views of the activity_add_mykad layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new root to bind, or calls bind directly on a view that is already
 * inflated. bind looks up fourteen child views by id in a fixed order. It builds the binding only
 * when every one is found, and otherwise throws with the name of the first id that was missing.
 * The root must be a CoordinatorLayout, because bind casts it to one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

public final class AddMykadBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flMykadBack;

  @NonNull
  public final FrameLayout flMykadFront;

  @NonNull
  public final ImageView ivFrontCapture;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llcLanguage;

  @NonNull
  public final MaterialTextView mtvConfirm;

  @NonNull
  public final MaterialTextView mtvNoId;

  @NonNull
  public final MaterialTextView mtvNote;

  @NonNull
  public final MaterialTextView mtvTitle;

  @NonNull
  public final RelativeLayout rlCaptureBackIdCard;

  @NonNull
  public final RelativeLayout rlCaptureFrontIdCard;

  @NonNull
  public final ShapeableImageView sivBackIdCard;

  @NonNull
  public final ShapeableImageView sivFrontIdCard;

  @NonNull
  public final ShapeableImageView sivLogo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private AddMykadBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout flMykadBack,
      @NonNull FrameLayout flMykadFront, @NonNull ImageView ivFrontCapture,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llcLanguage,
      @NonNull MaterialTextView mtvConfirm, @NonNull MaterialTextView mtvNoId,
      @NonNull MaterialTextView mtvNote, @NonNull MaterialTextView mtvTitle,
      @NonNull RelativeLayout rlCaptureBackIdCard, @NonNull RelativeLayout rlCaptureFrontIdCard,
      @NonNull ShapeableImageView sivBackIdCard, @NonNull ShapeableImageView sivFrontIdCard,
      @NonNull ShapeableImageView sivLogo) {
    this.rootView = rootView;
    this.flMykadBack = flMykadBack;
    this.flMykadFront = flMykadFront;
    this.ivFrontCapture = ivFrontCapture;
    this.llButtons = llButtons;
    this.llcLanguage = llcLanguage;
    this.mtvConfirm = mtvConfirm;
    this.mtvNoId = mtvNoId;
    this.mtvNote = mtvNote;
    this.mtvTitle = mtvTitle;
    this.rlCaptureBackIdCard = rlCaptureBackIdCard;
    this.rlCaptureFrontIdCard = rlCaptureFrontIdCard;
    this.sivBackIdCard = sivBackIdCard;
    this.sivFrontIdCard = sivFrontIdCard;
    this.sivLogo = sivLogo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMykadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and the caller is responsible for
    // placing it in the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMykadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater can still use parent to build layout
    // params for the root without adding it. The addView below does the attaching, and this call
    // returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_mykad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMykadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The last statement in this labeled block returns, so the code after the block runs only
    // through a break. When it does, id still holds the value of the lookup that failed.
    missingId: {
      id = R.id.fl_mykad_back;
      FrameLayout flMykadBack = ViewBindings.findChildViewById(rootView, id);
      if (flMykadBack == null) {
        break missingId;
      }

      id = R.id.fl_mykad_front;
      FrameLayout flMykadFront = ViewBindings.findChildViewById(rootView, id);
      if (flMykadFront == null) {
        break missingId;
      }

      id = R.id.iv_front_capture;
      ImageView ivFrontCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontCapture == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llc_language;
      LinearLayout llcLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llcLanguage == null) {
        break missingId;
      }

      id = R.id.mtv_confirm;
      MaterialTextView mtvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mtvConfirm == null) {
        break missingId;
      }

      id = R.id.mtv_no_id;
      MaterialTextView mtvNoId = ViewBindings.findChildViewById(rootView, id);
      if (mtvNoId == null) {
        break missingId;
      }

      id = R.id.mtv_note;
      MaterialTextView mtvNote = ViewBindings.findChildViewById(rootView, id);
      if (mtvNote == null) {
        break missingId;
      }

      // The field mtvTitle is filled from the id mvt_title; the two names differ, so a search by
      // either one alone misses the other.
      id = R.id.mvt_title;
      MaterialTextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      id = R.id.rl_capture_back_id_card;
      RelativeLayout rlCaptureBackIdCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCaptureBackIdCard == null) {
        break missingId;
      }

      id = R.id.rl_capture_front_id_card;
      RelativeLayout rlCaptureFrontIdCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCaptureFrontIdCard == null) {
        break missingId;
      }

      id = R.id.siv_back_id_card;
      ShapeableImageView sivBackIdCard = ViewBindings.findChildViewById(rootView, id);
      if (sivBackIdCard == null) {
        break missingId;
      }

      id = R.id.siv_front_id_card;
      ShapeableImageView sivFrontIdCard = ViewBindings.findChildViewById(rootView, id);
      if (sivFrontIdCard == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView sivLogo = ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      // Several arguments share a type, so a swapped order here would still compile but wire
      // fields to the wrong views. The cast throws ClassCastException if the root is not a
      // CoordinatorLayout, even when every child was found.
      return new AddMykadBinding((CoordinatorLayout) rootView, flMykadBack, flMykadFront,
          ivFrontCapture, llButtons, llcLanguage, mtvConfirm, mtvNoId, mtvNote, mtvTitle,
          rlCaptureBackIdCard, rlCaptureFrontIdCard, sivBackIdCard, sivFrontIdCard, sivLogo);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/ plus the
    // entry name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
