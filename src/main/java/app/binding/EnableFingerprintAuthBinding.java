/*
 * Holds the four text views of the activity_enable_fingerprint_auth layout, two titles and two
 * action texts, under a RelativeLayout root. The one-argument inflate delegates to the
 * three-argument one. That method inflates the layout and passes its root to bind. bind looks up
 * each required view, then either builds the instance or throws with the first absent one named.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EnableFingerprintAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView allowText;

  @NonNull
  public final MaterialTextView skipText;

  @NonNull
  public final MaterialTextView subTitleText;

  @NonNull
  public final MaterialTextView titleText;

  private EnableFingerprintAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView allowText, @NonNull MaterialTextView skipText,
      @NonNull MaterialTextView subTitleText, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.allowText = allowText;
    this.skipText = skipText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableFingerprintAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableFingerprintAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_enable_fingerprint_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableFingerprintAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // IDs are assigned just before each lookup, so after a break id refers to the first absent
    // view in this order.
    missingId: {
      id = R.id.mtv_allow;
      // The cast runs right after the lookup, so a view found with this ID but of another class
      // throws ClassCastException instead of the missing-view exception.
      MaterialTextView allowText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (allowText == null) {
        break missingId;
      }

      id = R.id.mtv_skip;
      MaterialTextView skipText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.mvt_sub_title;
      MaterialTextView subTitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      // mvt_title is the same resource constant that PrePaymentBinding looks up; IDs are app-wide,
      // and each binding searches only the tree it is given.
      id = R.id.mvt_title;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The view passed to bind must be a RelativeLayout for this cast to succeed.
      return new EnableFingerprintAuthBinding((RelativeLayout) rootView, allowText, skipText,
          subTitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
