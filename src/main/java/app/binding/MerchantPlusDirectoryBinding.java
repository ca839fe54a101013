/*
 * Wraps one inflated layout rooted at a CoordinatorLayout and exposes thirteen required
 * descendants, including two RecyclerViews, a ShimmerFrameLayout, a NestedScrollView and a
 * Toolbar, as public final fields. Both inflate overloads reach bind, which performs the lookups
 * in alphabetical id order and is the only place the private constructor is called, so every field
 * is non-null once an instance exists. Binding stops at the first id that has no view, throwing a
 * NullPointerException that names it; a view of the wrong class fails at its cast instead.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenraren.customer.app.R;

/**
 * Binding class for the {@code activity_merchant_plus_directory} layout, containing references
 * to all views in the layout.
 */
public final class MerchantPlusDirectoryBinding implements ViewBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLatestMerchantPlus;

  @NonNull
  public final LinearLayout llCategories;

  @NonNull
  public final LinearLayout llMerchantPlusList;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvMerchantPlusList;

  @NonNull
  public final ShimmerFrameLayout shimmerMerchants;

  @NonNull
  public final ShapeableImageView sivProfile;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and reachable only through getRoot; it is the exact View handed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Arguments are positional and several types repeat, such as the ShapeableImageViews logo and
   * sivProfile or the RecyclerViews rvCategories and rvMerchantPlusList; swapping two of one type
   * in bind still compiles but binds the wrong view.
   */
  private MerchantPlusDirectoryBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final ImageView ivBack, @NonNull final ImageView ivLatestMerchantPlus,
      @NonNull final LinearLayout llCategories, @NonNull final LinearLayout llMerchantPlusList,
      @NonNull final LinearLayout llSearch, @NonNull final ShapeableImageView logo,
      @NonNull final NestedScrollView nestedScrollview, @NonNull final RelativeLayout rlProfile,
      @NonNull final RecyclerView rvCategories,
      @NonNull final RecyclerView rvMerchantPlusList,
      @NonNull final ShimmerFrameLayout shimmerMerchants, @NonNull final ShapeableImageView sivProfile,
      @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLatestMerchantPlus = ivLatestMerchantPlus;
    this.llCategories = llCategories;
    this.llMerchantPlusList = llMerchantPlusList;
    this.llSearch = llSearch;
    this.logo = logo;
    this.nestedScrollview = nestedScrollview;
    this.rlProfile = rlProfile;
    this.rvCategories = rvCategories;
    this.rvMerchantPlusList = rvMerchantPlusList;
    this.shimmerMerchants = shimmerMerchants;
    this.sivProfile = sivProfile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantPlusDirectoryBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent with attach false leaves the root detached and without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantPlusDirectoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // inflate returns the layout root itself because attach is false, so bind always sees the
    // hierarchy's top view; the separate addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    final var root = inflater.inflate(R.layout.activity_merchant_plus_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all thirteen ids, not only one made by inflate, and
   * requires rootView itself to be a CoordinatorLayout.
   */
  @NonNull
  public static MerchantPlusDirectoryBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      final var ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_latest_merchant_plus;
      final var ivLatestMerchantPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLatestMerchantPlus == null) {
        break missingId;
      }

      id = R.id.ll_categories;
      final var llCategories = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCategories == null) {
        break missingId;
      }

      id = R.id.ll_merchant_plus_list;
      final var llMerchantPlusList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMerchantPlusList == null) {
        break missingId;
      }

      id = R.id.ll_search;
      final var llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // Lookups run alphabetically by id, so with both logo and toolbar missing only logo is named
      // in the exception.
      id = R.id.logo;
      final var logo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      final var nestedScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.rl_profile;
      final var rlProfile = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      final var rvCategories = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rv_merchant_plus_list;
      final var rvMerchantPlusList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantPlusList == null) {
        break missingId;
      }

      id = R.id.shimmer_merchants;
      final var shimmerMerchants = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerMerchants == null) {
        break missingId;
      }

      id = R.id.siv_profile;
      final var sivProfile = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (sivProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final var toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all lookups succeed, so a missing view is
      // always reported ahead of a wrong root class.
      return new MerchantPlusDirectoryBinding((CoordinatorLayout) rootView, ivBack,
          ivLatestMerchantPlus, llCategories, llMerchantPlusList, llSearch, logo, nestedScrollview,
          rlProfile, rvCategories, rvMerchantPlusList, shimmerMerchants, sivProfile, toolbar);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns it into a
    // package:id/name string that concat appends to the fixed prefix.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
