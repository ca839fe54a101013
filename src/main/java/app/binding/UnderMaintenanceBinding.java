/*
 * Binds the under-maintenance layout, a RelativeLayout root holding an animation view, an exit
 * label and two headings, to typed final fields. inflate builds the layout and passes its root to
 * bind. bind looks up the four children in order and throws a NullPointerException naming the
 * first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnderMaintenanceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final MaterialTextView mtvExitApp;

  @NonNull
  public final MaterialTextView mtvMainHeading;

  @NonNull
  public final MaterialTextView mtvSubHeading;

  private UnderMaintenanceBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieLoading, @NonNull MaterialTextView mtvExitApp,
      @NonNull MaterialTextView mtvMainHeading, @NonNull MaterialTextView mtvSubHeading) {
    this.rootView = rootView;
    this.lottieLoading = lottieLoading;
    this.mtvExitApp = mtvExitApp;
    this.mtvMainHeading = mtvMainHeading;
    this.mtvSubHeading = mtvSubHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static UnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is named activity_under_maintainance. Attachment is left to addView
    // below, so bind always gets the unattached root.
    View root = inflater.inflate(R.layout.activity_under_maintainance, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnderMaintenanceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any missing child breaks here, skipping the rest, and reaches the throw after the block.
    missingId: {
      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.mtv_exit_app;
      MaterialTextView mtvExitApp = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvExitApp == null) {
        break missingId;
      }

      id = R.id.mtv_main_heading;
      MaterialTextView mtvMainHeading = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvMainHeading == null) {
        break missingId;
      }

      id = R.id.mtv_sub_heading;
      MaterialTextView mtvSubHeading = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvSubHeading == null) {
        break missingId;
      }

      // Reached only when all four children were found.
      return new UnderMaintenanceBinding((RelativeLayout) rootView, lottieLoading, mtvExitApp,
          mtvMainHeading, mtvSubHeading);
    }
    // For example, if lottieLoading and mtv_exit_app resolve but mtv_main_heading does not, id
    // holds R.id.mtv_main_heading and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
