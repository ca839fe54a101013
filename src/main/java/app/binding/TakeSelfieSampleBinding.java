/*
 * Binds the activity_take_selfie_sample layout, whose root is a CoordinatorLayout, to eleven
 * typed, non-null fields. The two inflate overloads inflate the layout and route the root to bind.
 * bind resolves each child in a fixed order and builds the binding through the private constructor
 * only when all eleven exist. If one is absent, bind throws a NullPointerException naming the
 * first missing id instead of returning a partial binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TakeSelfieSampleBinding implements ViewBinding {
  /**
   * Unlike the fields below, this is private and reached only through getRoot, which returns it as
   * a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as a plain ImageView, so any ImageView subclass under iv_selfie_sample passes bind.
   */
  @NonNull
  public final ImageView ivSelfieSample;

  /**
   * Declared as LinearLayout, so the view under llc_language must be a LinearLayout or a subclass,
   * or bind fails the implicit cast with ClassCastException.
   */
  @NonNull
  public final LinearLayout llcLanguage;

  @NonNull
  public final MaterialTextView mtvNext;

  @NonNull
  public final MaterialTextView mtvNoId;

  @NonNull
  public final MaterialTextView mvtSelfieDetails;

  @NonNull
  public final MaterialTextView mvtTitle;

  @NonNull
  public final RelativeLayout rlNote1;

  @NonNull
  public final RelativeLayout rlNote2;

  @NonNull
  public final RelativeLayout rlNote3;

  @NonNull
  public final RelativeLayout rlNotes;

  @NonNull
  public final ShapeableImageView sivLogo;

  private TakeSelfieSampleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivSelfieSample, @NonNull LinearLayout llcLanguage,
      @NonNull MaterialTextView mtvNext, @NonNull MaterialTextView mtvNoId,
      @NonNull MaterialTextView mvtSelfieDetails, @NonNull MaterialTextView mvtTitle,
      @NonNull RelativeLayout rlNote1, @NonNull RelativeLayout rlNote2,
      @NonNull RelativeLayout rlNote3, @NonNull RelativeLayout rlNotes,
      @NonNull ShapeableImageView sivLogo) {
    this.rootView = rootView;
    this.ivSelfieSample = ivSelfieSample;
    this.llcLanguage = llcLanguage;
    this.mtvNext = mtvNext;
    this.mtvNoId = mtvNoId;
    this.mvtSelfieDetails = mvtSelfieDetails;
    this.mvtTitle = mvtTitle;
    this.rlNote1 = rlNote1;
    this.rlNote2 = rlNote2;
    this.rlNote3 = rlNote3;
    this.rlNotes = rlNotes;
    this.sivLogo = sivLogo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeSelfieSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which leaves the root detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeSelfieSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the CoordinatorLayout root itself,
    // which bind needs. A non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_take_selfie_sample, parent, false);
    // parent must be non-null when attachToParent is true. The root is added before bind runs, so
    // it stays in parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeSelfieSampleBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // Lookups stop at the first null, and the note rows are checked as rl_note_1, rl_note_2,
    // rl_note_3, then rl_notes. If rl_note_2 and siv_logo are both missing, only rl_note_2 is
    // reported.
    missingId: {
      id = R.id.iv_selfie_sample;
      ImageView ivSelfieSample = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieSample == null) {
        break missingId;
      }

      id = R.id.llc_language;
      LinearLayout llcLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llcLanguage == null) {
        break missingId;
      }

      id = R.id.mtv_next;
      MaterialTextView mtvNext = ViewBindings.findChildViewById(rootView, id);
      if (mtvNext == null) {
        break missingId;
      }

      id = R.id.mtv_no_id;
      MaterialTextView mtvNoId = ViewBindings.findChildViewById(rootView, id);
      if (mtvNoId == null) {
        break missingId;
      }

      id = R.id.mvt_selfie_details;
      MaterialTextView mvtSelfieDetails = ViewBindings.findChildViewById(rootView, id);
      if (mvtSelfieDetails == null) {
        break missingId;
      }

      id = R.id.mvt_title;
      MaterialTextView mvtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvtTitle == null) {
        break missingId;
      }

      id = R.id.rl_note_1;
      RelativeLayout rlNote1 = ViewBindings.findChildViewById(rootView, id);
      if (rlNote1 == null) {
        break missingId;
      }

      id = R.id.rl_note_2;
      RelativeLayout rlNote2 = ViewBindings.findChildViewById(rootView, id);
      if (rlNote2 == null) {
        break missingId;
      }

      id = R.id.rl_note_3;
      RelativeLayout rlNote3 = ViewBindings.findChildViewById(rootView, id);
      if (rlNote3 == null) {
        break missingId;
      }

      id = R.id.rl_notes;
      RelativeLayout rlNotes = ViewBindings.findChildViewById(rootView, id);
      if (rlNotes == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView sivLogo = ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all eleven lookups succeed, so a root of
      // another class fails here with ClassCastException.
      return new TakeSelfieSampleBinding((CoordinatorLayout) rootView, ivSelfieSample, llcLanguage,
          mtvNext, mtvNoId, mvtSelfieDetails, mvtTitle, rlNote1, rlNote2, rlNote3, rlNotes, sivLogo);
    }
    // id holds the value set just before the failing lookup. getResourceName turns it into the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
