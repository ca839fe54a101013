/*
 * Turns the activity_common_image layout into a typed holder: inflate builds the view tree and
 * passes its root to bind, which finds four required descendant views by id and keeps them with
 * the root. If any of them is absent, bind throws instead of returning, so every holder it returns
 * has all of its fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

public final class CommonImageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBack;

  public final MaterialTextView mvtTitle;

  public final RelativeLayout rlMain;

  public final ImageView sivImage;

  private CommonImageBinding(RelativeLayout rootView, ImageView ivBack,
      MaterialTextView mvtTitle, RelativeLayout rlMain,
      ImageView sivImage) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mvtTitle = mvtTitle;
    this.rlMain = rlMain;
    this.sivImage = sivImage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CommonImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and the next step does the attaching; that step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonImageBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id for the code after the block; if
      // iv_back is found but mvt_title is not, the error names mvt_title.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mvt_title;
      MaterialTextView mvtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvtTitle == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.siv_image;
      ImageView sivImage = ViewBindings.findChildViewById(rootView, id);
      if (sivImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a RelativeLayout.
      return new CommonImageBinding((RelativeLayout) rootView, ivBack, mvtTitle, rlMain, sivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
