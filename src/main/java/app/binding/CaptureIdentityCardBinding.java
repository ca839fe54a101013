/*
 * Binds the views of the capture-identity-card layout to typed final fields, so callers reach them
 * without repeated lookups. A caller can use either inflate method, which inflates the layout and
 * hands its root to bind. A caller can also call bind directly on a view tree that was already
 * inflated. bind looks up each of the thirteen required children by id in a fixed order and builds
 * the object only when all of them are present. The first absent child ends the call with a
 * NullPointerException naming its id, and an instance keeps no state beyond these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CaptureIdentityCardBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. bind casts the given root to
   * CoordinatorLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound to the ll_1 id, not to an id that matches the field name.
   */
  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llcLanguage;

  @NonNull
  public final MaterialTextView mtvNext;

  @NonNull
  public final MaterialTextView mtvNoId;

  @NonNull
  public final MaterialTextView mtvSelfieMessage;

  @NonNull
  public final MaterialTextView mvtSubTitle;

  @NonNull
  public final MaterialTextView mvtTitle;

  @NonNull
  public final RelativeLayout rlImagePreview;

  @NonNull
  public final RelativeLayout rlNote1;

  @NonNull
  public final RelativeLayout rlNote2;

  @NonNull
  public final RelativeLayout rlNote3;

  @NonNull
  public final RelativeLayout rlNote4;

  @NonNull
  public final RelativeLayout rlNotes;

  @NonNull
  public final ShapeableImageView sivLogo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CaptureIdentityCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llcLanguage,
      @NonNull MaterialTextView mtvNext, @NonNull MaterialTextView mtvNoId,
      @NonNull MaterialTextView mtvSelfieMessage, @NonNull MaterialTextView mvtSubTitle,
      @NonNull MaterialTextView mvtTitle, @NonNull RelativeLayout rlImagePreview,
      @NonNull RelativeLayout rlNote1, @NonNull RelativeLayout rlNote2,
      @NonNull RelativeLayout rlNote3, @NonNull RelativeLayout rlNote4,
      @NonNull RelativeLayout rlNotes, @NonNull ShapeableImageView sivLogo) {
    this.rootView = rootView;
    this.llFirst = llFirst;
    this.llcLanguage = llcLanguage;
    this.mtvNext = mtvNext;
    this.mtvNoId = mtvNoId;
    this.mtvSelfieMessage = mtvSelfieMessage;
    this.mvtSubTitle = mvtSubTitle;
    this.mvtTitle = mvtTitle;
    this.rlImagePreview = rlImagePreview;
    this.rlNote1 = rlNote1;
    this.rlNote2 = rlNote2;
    this.rlNote3 = rlNote3;
    this.rlNote4 = rlNote4;
    this.rlNotes = rlNotes;
    this.sivLogo = sivLogo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CaptureIdentityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so bind gets
    // the same root either way. Passing parent still lets the inflater build layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_capture_identity_card_sample, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so callers must
    // pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureIdentityCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out to the throw after it, and only the path where
    // every lookup succeeds returns from inside.
    missingId: {
      id = R.id.ll_1;
      // The cast throws ClassCastException if the layout holds a different widget type under this
      // id. A null result means the id is not in the tree.
      LinearLayout llFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llc_language;
      LinearLayout llcLanguage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llcLanguage == null) {
        break missingId;
      }

      id = R.id.mtv_next;
      MaterialTextView mtvNext = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvNext == null) {
        break missingId;
      }

      id = R.id.mtv_no_id;
      MaterialTextView mtvNoId = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvNoId == null) {
        break missingId;
      }

      id = R.id.mtv_selfie_message;
      MaterialTextView mtvSelfieMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvSelfieMessage == null) {
        break missingId;
      }

      id = R.id.mvt_sub_title;
      MaterialTextView mvtSubTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mvtSubTitle == null) {
        break missingId;
      }

      id = R.id.mvt_title;
      MaterialTextView mvtTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mvtTitle == null) {
        break missingId;
      }

      id = R.id.rl_image_preview;
      RelativeLayout rlImagePreview = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlImagePreview == null) {
        break missingId;
      }

      id = R.id.rl_note_1;
      RelativeLayout rlNote1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNote1 == null) {
        break missingId;
      }

      id = R.id.rl_note_2;
      RelativeLayout rlNote2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNote2 == null) {
        break missingId;
      }

      id = R.id.rl_note_3;
      RelativeLayout rlNote3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNote3 == null) {
        break missingId;
      }

      id = R.id.rl_note_4;
      RelativeLayout rlNote4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNote4 == null) {
        break missingId;
      }

      id = R.id.rl_notes;
      RelativeLayout rlNotes = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNotes == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView sivLogo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast fails with
      // ClassCastException if bind is called on a view whose top element is not a
      // CoordinatorLayout.
      return new CaptureIdentityCardBinding((CoordinatorLayout) rootView, llFirst, llcLanguage,
          mtvNext, mtvNoId, mtvSelfieMessage, mvtSubTitle, mvtTitle, rlImagePreview, rlNote1,
          rlNote2, rlNote3, rlNote4, rlNotes, sivLogo);
    }
    // Turns the last id tried into its full resource name. For example, if ll_1 and llc_language
    // are found but mtv_next is not, id still holds R.id.mtv_next and the message ends with the
    // package-qualified name of id/mtv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
