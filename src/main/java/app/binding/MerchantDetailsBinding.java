/*
 * Binds the merchant details screen layout to typed view references, so callers can reach each
 * required view through a field instead of looking it up by ID. Either inflate overload turns the
 * activity_merchant_details layout into a view tree and hands its root to bind. bind looks up 33
 * views in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that view's ID. Only when every lookup succeeds does bind call
 * the private constructor, so a returned binding never holds a null view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;
import com.zenraren.customer.app.utilsClasses.custom.NDSpinner;

/**
 * Holds the root of an inflated layout and one final reference per required child view. It is
 * built only by bind, so every field is filled by the time a caller sees the object.
 */
public final class MerchantDetailsBinding implements ViewBinding {
  /**
   * Root of the view tree passed to bind, cast to CoordinatorLayout there and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Each public field holds the view found under one layout ID during bind. It keeps that
   * reference for the life of the binding.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The field name does not match the layout ID here: this view is looked up under R.id.img2.
   */
  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ShapeableImageView ivMerchantBanner;

  @NonNull
  public final ShapeableImageView ivMerchantLogo;

  @NonNull
  public final ImageView ivStates;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final LinearLayout llFavourites;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMerchantRolesMerchantPlus;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final MaterialTextView mtvIsInstoreMerchantPlus;

  @NonNull
  public final MaterialTextView mtvIsMerchantPlusMerchantPlus;

  @NonNull
  public final MaterialTextView mtvIsOnlineMerchantPlus;

  @NonNull
  public final MaterialTextView mtvIsShariahCompliance;

  @NonNull
  public final MaterialTextView mtvMerchantAddress;

  @NonNull
  public final MaterialTextView mtvMerchantDescription;

  @NonNull
  public final MaterialTextView mtvMerchantName;

  @NonNull
  public final MaterialTextView mtvTitle;

  @NonNull
  public final MaterialTextView mtvUseNow;

  @NonNull
  public final RelativeLayout rlMerchantLogo;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlStates;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvContactInfoList;

  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final RecyclerView rvStoreImages;

  @NonNull
  public final ShapeableImageView sivProfile;

  /**
   * NDSpinner is the project's own widget class, and bind looks it up like any other view.
   */
  @NonNull
  public final NDSpinner spStates;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way in, and it calls this only after all 33 lookups returned
   * non-null views. Nothing is checked here, so the non-null contract depends on bind alone.
   */
  private MerchantDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout frameLayout, @NonNull ImageView image2, @NonNull ImageView ivBack,
      @NonNull ImageView ivBack2, @NonNull ShapeableImageView ivMerchantBanner,
      @NonNull ShapeableImageView ivMerchantLogo, @NonNull ImageView ivStates,
      @NonNull LinearLayout llContacts, @NonNull LinearLayout llFavourites,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llMerchantRolesMerchantPlus,
      @NonNull LinearLayout llShare, @NonNull MaterialTextView mtvIsInstoreMerchantPlus,
      @NonNull MaterialTextView mtvIsMerchantPlusMerchantPlus,
      @NonNull MaterialTextView mtvIsOnlineMerchantPlus,
      @NonNull MaterialTextView mtvIsShariahCompliance, @NonNull MaterialTextView mtvMerchantAddress,
      @NonNull MaterialTextView mtvMerchantDescription, @NonNull MaterialTextView mtvMerchantName,
      @NonNull MaterialTextView mtvTitle, @NonNull MaterialTextView mtvUseNow,
      @NonNull RelativeLayout rlMerchantLogo, @NonNull RelativeLayout rlProfile,
      @NonNull RelativeLayout rlStates, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvContactInfoList, @NonNull RecyclerView rvLocations,
      @NonNull RecyclerView rvStoreImages, @NonNull ShapeableImageView sivProfile,
      @NonNull NDSpinner spStates, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.frameLayout = frameLayout;
    this.image2 = image2;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivMerchantBanner = ivMerchantBanner;
    this.ivMerchantLogo = ivMerchantLogo;
    this.ivStates = ivStates;
    this.llContacts = llContacts;
    this.llFavourites = llFavourites;
    this.llLocation = llLocation;
    this.llMerchantRolesMerchantPlus = llMerchantRolesMerchantPlus;
    this.llShare = llShare;
    this.mtvIsInstoreMerchantPlus = mtvIsInstoreMerchantPlus;
    this.mtvIsMerchantPlusMerchantPlus = mtvIsMerchantPlusMerchantPlus;
    this.mtvIsOnlineMerchantPlus = mtvIsOnlineMerchantPlus;
    this.mtvIsShariahCompliance = mtvIsShariahCompliance;
    this.mtvMerchantAddress = mtvMerchantAddress;
    this.mtvMerchantDescription = mtvMerchantDescription;
    this.mtvMerchantName = mtvMerchantName;
    this.mtvTitle = mtvTitle;
    this.mtvUseNow = mtvUseNow;
    this.rlMerchantLogo = rlMerchantLogo;
    this.rlProfile = rlProfile;
    this.rlStates = rlStates;
    this.rlToolbar = rlToolbar;
    this.rvContactInfoList = rvContactInfoList;
    this.rvLocations = rvLocations;
    this.rvStoreImages = rvStoreImages;
    this.sivProfile = sivProfile;
    this.spStates = spStates;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding with the narrower CoordinatorLayout type, so callers can use coordinator
   * features without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater does not build
   * layout params for the XML root, so the caller sets those when adding the view somewhere.
   */
  @NonNull
  public static MerchantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException. When it is false, parent may be null and is only used by the inflater.
   */
  @NonNull
  public static MerchantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. Passing parent still lets the inflater create layout params suited to it before the
    // manual addView below.
    View root = inflater.inflate(R.layout.activity_merchant_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so the view may already have been added to parent by this
    // point.
    return bind(root);
  }

  /**
   * Works for a view inflated here or by any other means. The lookups run in a fixed order, and
   * the first missing view ends the search. Example: if both iv_back2 and rv_locations are absent,
   * the exception names iv_back2, because it is sixth in the order and rv_locations is 29th.
   */
  @NonNull
  public static MerchantDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that it still holds the failing ID after a break.
    int id;
    // A labelled block lets each failed lookup jump straight to the error code without nested ifs
    // or a flag variable.
    missingId: {
      id = R.id.appBarLayout;
      // The target type is taken from the declared local variable. A view of a different class
      // under this ID would therefore fail with a ClassCastException, not a null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The ID is collapseToolbar while the field is collapsingToolbar, so renaming one does not
      // rename the other.
      id = R.id.collapseToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_merchant_banner;
      ShapeableImageView ivMerchantBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantBanner == null) {
        break missingId;
      }

      id = R.id.iv_merchant_logo;
      ShapeableImageView ivMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantLogo == null) {
        break missingId;
      }

      id = R.id.iv_states;
      ImageView ivStates = ViewBindings.findChildViewById(rootView, id);
      if (ivStates == null) {
        break missingId;
      }

      id = R.id.ll_contacts;
      LinearLayout llContacts = ViewBindings.findChildViewById(rootView, id);
      if (llContacts == null) {
        break missingId;
      }

      id = R.id.ll_favourites;
      LinearLayout llFavourites = ViewBindings.findChildViewById(rootView, id);
      if (llFavourites == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      // The same pattern repeats for each ID. Adding a required view means adding a lookup here, a
      // constructor parameter and a field, keeping the argument order in the constructor call
      // aligned.
      id = R.id.ll_merchant_roles_merchant_plus;
      LinearLayout llMerchantRolesMerchantPlus = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantRolesMerchantPlus == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.mtv_is_instore_merchant_plus;
      MaterialTextView mtvIsInstoreMerchantPlus = ViewBindings.findChildViewById(rootView, id);
      if (mtvIsInstoreMerchantPlus == null) {
        break missingId;
      }

      id = R.id.mtv_is_merchant_plus_merchant_plus;
      MaterialTextView mtvIsMerchantPlusMerchantPlus = ViewBindings.findChildViewById(rootView, id);
      if (mtvIsMerchantPlusMerchantPlus == null) {
        break missingId;
      }

      id = R.id.mtv_is_online_merchant_plus;
      MaterialTextView mtvIsOnlineMerchantPlus = ViewBindings.findChildViewById(rootView, id);
      if (mtvIsOnlineMerchantPlus == null) {
        break missingId;
      }

      id = R.id.mtv_is_shariah_compliance;
      MaterialTextView mtvIsShariahCompliance = ViewBindings.findChildViewById(rootView, id);
      if (mtvIsShariahCompliance == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_address;
      MaterialTextView mtvMerchantAddress = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantAddress == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_description;
      MaterialTextView mtvMerchantDescription = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantDescription == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_name;
      MaterialTextView mtvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (mtvMerchantName == null) {
        break missingId;
      }

      id = R.id.mtv_title;
      MaterialTextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      id = R.id.mtv_use_now;
      MaterialTextView mtvUseNow = ViewBindings.findChildViewById(rootView, id);
      if (mtvUseNow == null) {
        break missingId;
      }

      id = R.id.rl_merchant_logo;
      RelativeLayout rlMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlMerchantLogo == null) {
        break missingId;
      }

      id = R.id.rl_profile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.rl_states;
      RelativeLayout rlStates = ViewBindings.findChildViewById(rootView, id);
      if (rlStates == null) {
        break missingId;
      }

      // rl_toolbar and the later toolbar ID are separate views with separate fields.
      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_contact_info_list;
      RecyclerView rvContactInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rvContactInfoList == null) {
        break missingId;
      }

      id = R.id.rv_locations;
      RecyclerView rvLocations = ViewBindings.findChildViewById(rootView, id);
      if (rvLocations == null) {
        break missingId;
      }

      id = R.id.rv_store_images;
      RecyclerView rvStoreImages = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreImages == null) {
        break missingId;
      }

      id = R.id.siv_profile;
      ShapeableImageView sivProfile = ViewBindings.findChildViewById(rootView, id);
      if (sivProfile == null) {
        break missingId;
      }

      id = R.id.sp_states;
      NDSpinner spStates = ViewBindings.findChildViewById(rootView, id);
      if (spStates == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call below means all 33 views were
      // found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup succeeds. If the root is not a
      // CoordinatorLayout, a ClassCastException is thrown rather than the missing-view error.
      return new MerchantDetailsBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, frameLayout, image2, ivBack, ivBack2, ivMerchantBanner,
          ivMerchantLogo, ivStates, llContacts, llFavourites, llLocation,
          llMerchantRolesMerchantPlus, llShare, mtvIsInstoreMerchantPlus,
          mtvIsMerchantPlusMerchantPlus, mtvIsOnlineMerchantPlus, mtvIsShariahCompliance,
          mtvMerchantAddress, mtvMerchantDescription, mtvMerchantName, mtvTitle, mtvUseNow,
          rlMerchantLogo, rlProfile, rlStates, rlToolbar, rvContactInfoList, rvLocations,
          rvStoreImages, sivProfile, spStates, toolbar);
    }
    // Reached only through a break, so id is the first required view that was not found, in lookup
    // order. getResourceName gives the full "package:type/entry" name, for example
    // "com.zenraren.customer.app:id/rl_states". It throws Resources.NotFoundException if the ID has
    // no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced. Callers
    // that catch failures must therefore expect this type for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
