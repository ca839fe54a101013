/*
 * Holds typed references to the views of the promotions-list layout: a toolbar with back and
 * profile images, a title, a RecyclerView and a shimmer container. Inflating always goes through
 * bind, which resolves the seven children by id in a set order and builds the holder only if all
 * are present. When one is missing, bind throws a NullPointerException naming that id instead of
 * returning a partial holder. The root RelativeLayout is exposed through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PromotionsListBinding implements ViewBinding {
  /**
   * The root is private so callers obtain it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final RecyclerView promosList;

  @NonNull
  public final ShimmerFrameLayout promotionsShimmer;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView titleText;

  private PromotionsListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull RelativeLayout profileLayout, @NonNull RecyclerView promosList,
      @NonNull ShimmerFrameLayout promotionsShimmer, @NonNull ShapeableImageView profileImage,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.profileLayout = profileLayout;
    this.promosList = promosList;
    this.promotionsShimmer = promotionsShimmer;
    this.profileImage = profileImage;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root itself, which bind needs; a non-null
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_promotions_list, parent, false);
    // With the flag true, parent must not be null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionsListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The lookups run top to bottom and stop at the first failure. For example, if iv_back is
    // absent, id still holds R.id.iv_back at the break, and rl_profile and the rest are not
    // searched.
    missingId: {
      id = R.id.iv_back;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when nothing has
      // the id, which the check below turns into a break.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.rl_profile;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.rv_promos_list;
      RecyclerView promosList = ViewBindings.findChildViewById(rootView, id);
      if (promosList == null) {
        break missingId;
      }

      id = R.id.shimmer_promotions;
      ShimmerFrameLayout promotionsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (promotionsShimmer == null) {
        break missingId;
      }

      id = R.id.siv_profile;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned non-null; the root must be a RelativeLayout
      // for the cast to succeed.
      return new PromotionsListBinding((RelativeLayout) rootView, backImage, profileLayout,
          promosList, promotionsShimmer, profileImage, toolbar, titleText);
    }
    // The id left by the failed step is converted to its resource name, so the exception
    // identifies the exact view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
