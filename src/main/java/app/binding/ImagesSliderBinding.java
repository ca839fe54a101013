/*
 * Binds the pager, back button, page label and container of the activity_images_slider layout to
 * typed fields, following the same inflate-then-bind path: inflate builds the tree, then bind
 * looks up the four views in order and either builds the binding or throws a NullPointerException
 * naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImagesSliderBinding implements ViewBinding {
  /**
   * The layout root must be a LinearLayout, because bind casts it to that type once all four
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An androidx ViewPager2, so the layout must declare that class for the cast in bind to succeed.
   */
  @NonNull
  public final ViewPager2 imagesViewPager2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialTextView mvtPageNo;

  @NonNull
  public final RelativeLayout rlMain;

  private ImagesSliderBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 imagesViewPager2, @NonNull ImageView ivBack,
      @NonNull MaterialTextView mvtPageNo, @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.imagesViewPager2 = imagesViewPager2;
    this.ivBack = ivBack;
    this.mvtPageNo = mvtPageNo;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagesSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagesSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_images_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagesSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.images_view_pager2;
      ViewPager2 imagesViewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (imagesViewPager2 == null) {
        break missingId;
      }

      // Uses the same id name iv_back as the account details layout; each lookup searches only
      // under this rootView, so the two bindings do not clash.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mvt_page_no;
      MaterialTextView mvtPageNo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mvtPageNo == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      return new ImagesSliderBinding((LinearLayout) rootView, imagesViewPager2, ivBack, mvtPageNo,
          rlMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
