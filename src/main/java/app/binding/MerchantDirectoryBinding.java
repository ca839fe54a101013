/*
 * Wraps one inflated layout rooted at a CoordinatorLayout and exposes thirty-one required
 * descendants, ImageViews, LinearLayouts, ShimmerFrameLayouts, RelativeLayouts, RecyclerViews, a
 * NestedScrollView, a ShapeableImageView and a Toolbar, as public final fields. Both inflate
 * overloads end in bind, the only caller of the private constructor, so an instance exists only
 * when every lookup has returned a view. bind checks the ids one by one in alphabetical order and
 * stops at the first one that has no view, throwing a NullPointerException with its resource name.
 * A view found under an id but of another class fails at its cast with ClassCastException.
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
 * Binding class for the {@code activity_merchant_directory} layout, containing references
 * to all views in the layout.
 */
public final class MerchantDirectoryBinding implements ViewBinding {
  /**
   * Each public field is assigned once in the constructor and is non-null, because bind builds no
   * instance while any lookup returns null.
   */
  @NonNull
  public final ImageView ivArraowUpgradeCreditPlus;

  @NonNull
  public final ImageView ivArrowMerchantPlus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLatestMerchants;

  @NonNull
  public final ImageView ivLatestMerchantsPlus;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMerchantsNearby;

  @NonNull
  public final ImageView ivPromotions;

  @NonNull
  public final LinearLayout llDiscoverMerchantPlus;

  /**
   * The view under this id must be a ShimmerFrameLayout, as must the two other shimmer fields; a
   * LinearLayout there passes the null check in bind but fails its cast.
   */
  @NonNull
  public final ShimmerFrameLayout llDiscoverMerchantPlusShimmer;

  @NonNull
  public final LinearLayout llMerchantsNearBy;

  @NonNull
  public final ShimmerFrameLayout llMerchantsNearByShimmer;

  @NonNull
  public final LinearLayout llMyCreditPlusLogo;

  @NonNull
  public final LinearLayout llMyMerchantPlusLogo;

  @NonNull
  public final LinearLayout llNormalMerchants;

  @NonNull
  public final ShimmerFrameLayout llNormalMerchantsShimmer;

  @NonNull
  public final LinearLayout llPromotions;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RelativeLayout rlJoinMerchantPlus;

  @NonNull
  public final RelativeLayout rlMerchantWebview;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlUpgradeCreditPlus;

  /**
   * rvLatestMerchants and rvLatestMerchantsPlus share a type and nearly a name; in bind their ids
   * differ only by the _plus suffix, so mixing them up compiles without complaint.
   */
  @NonNull
  public final RecyclerView rvLatestMerchants;

  @NonNull
  public final RecyclerView rvLatestMerchantsPlus;

  @NonNull
  public final RecyclerView rvMerchantsNearBy;

  @NonNull
  public final RecyclerView rvPromos;

  @NonNull
  public final ShapeableImageView sivProfile;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and exposed only through getRoot; it is the very View passed to bind, cast to
   * CoordinatorLayout, not a looked-up child.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared after rootView, yet in the constructor and in bind llCategories comes between
   * ivPromotions and llDiscoverMerchantPlus, and rvCategories before rvLatestMerchants; field
   * order has no effect, only the parameter order does.
   */
  @NonNull
  public final LinearLayout llCategories;

  @NonNull
  public final RecyclerView rvCategories;

  /**
   * Parameters are positional and many types repeat, eight ImageViews, eight LinearLayouts, four
   * RelativeLayouts and five RecyclerViews, so a swap between two of one type in bind compiles and
   * silently binds the wrong view; keep this list, the assignments and the call in bind aligned.
   */
  private MerchantDirectoryBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final ImageView ivArraowUpgradeCreditPlus,
      @NonNull final ImageView ivArrowMerchantPlus, @NonNull final ImageView ivBack,
      @NonNull final ImageView ivLatestMerchants, @NonNull final ImageView ivLatestMerchantsPlus,
      @NonNull final ImageView ivLogo, @NonNull final ImageView ivMerchantsNearby,
      @NonNull final ImageView ivPromotions, @NonNull final LinearLayout llCategories,
      @NonNull final LinearLayout llDiscoverMerchantPlus,
      @NonNull final ShimmerFrameLayout llDiscoverMerchantPlusShimmer,
      @NonNull final LinearLayout llMerchantsNearBy,
      @NonNull final ShimmerFrameLayout llMerchantsNearByShimmer,
      @NonNull final LinearLayout llMyCreditPlusLogo,
      @NonNull final LinearLayout llMyMerchantPlusLogo,
      @NonNull final LinearLayout llNormalMerchants,
      @NonNull final ShimmerFrameLayout llNormalMerchantsShimmer,
      @NonNull final LinearLayout llPromotions, @NonNull final LinearLayout llSearch,
      @NonNull final NestedScrollView nestedScrollview,
      @NonNull final RelativeLayout rlJoinMerchantPlus,
      @NonNull final RelativeLayout rlMerchantWebview, @NonNull final RelativeLayout rlProfile,
      @NonNull final RelativeLayout rlUpgradeCreditPlus, @NonNull final RecyclerView rvCategories,
      @NonNull final RecyclerView rvLatestMerchants,
      @NonNull final RecyclerView rvLatestMerchantsPlus,
      @NonNull final RecyclerView rvMerchantsNearBy, @NonNull final RecyclerView rvPromos,
      @NonNull final ShapeableImageView sivProfile, @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.ivArraowUpgradeCreditPlus = ivArraowUpgradeCreditPlus;
    this.ivArrowMerchantPlus = ivArrowMerchantPlus;
    this.ivBack = ivBack;
    this.ivLatestMerchants = ivLatestMerchants;
    this.ivLatestMerchantsPlus = ivLatestMerchantsPlus;
    this.ivLogo = ivLogo;
    this.ivMerchantsNearby = ivMerchantsNearby;
    this.ivPromotions = ivPromotions;
    this.llCategories = llCategories;
    this.llDiscoverMerchantPlus = llDiscoverMerchantPlus;
    this.llDiscoverMerchantPlusShimmer = llDiscoverMerchantPlusShimmer;
    this.llMerchantsNearBy = llMerchantsNearBy;
    this.llMerchantsNearByShimmer = llMerchantsNearByShimmer;
    this.llMyCreditPlusLogo = llMyCreditPlusLogo;
    this.llMyMerchantPlusLogo = llMyMerchantPlusLogo;
    this.llNormalMerchants = llNormalMerchants;
    this.llNormalMerchantsShimmer = llNormalMerchantsShimmer;
    this.llPromotions = llPromotions;
    this.llSearch = llSearch;
    this.nestedScrollview = nestedScrollview;
    this.rlJoinMerchantPlus = rlJoinMerchantPlus;
    this.rlMerchantWebview = rlMerchantWebview;
    this.rlProfile = rlProfile;
    this.rlUpgradeCreditPlus = rlUpgradeCreditPlus;
    this.rvCategories = rvCategories;
    this.rvLatestMerchants = rvLatestMerchants;
    this.rvLatestMerchantsPlus = rvLatestMerchantsPlus;
    this.rvMerchantsNearBy = rvMerchantsNearBy;
    this.rvPromos = rvPromos;
    this.sivProfile = sivProfile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower CoordinatorLayout type, so callers get the
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static MerchantDirectoryBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent with attach false leaves the root detached and inflated without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDirectoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attach is fixed at false so inflate returns the layout's own root rather than parent; bind
    // then receives the same view whether or not attaching happens below.
    final var root = inflater.inflate(R.layout.activity_merchant_directory, parent, false);
    // parent is @Nullable but must be non-null whenever attachToParent is true, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose descendants carry all thirty-one ids, not only one
   * produced by inflate; rootView itself must also be a CoordinatorLayout.
   */
  @NonNull
  public static MerchantDirectoryBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every failed lookup breaks straight out of this block to the throw below, while each success
    // falls through to the next lookup, so the return is reached only when all lookups succeeded.
    missingId: {
      // Lookups run in alphabetical id order, which decides which id is reported when several are
      // missing: with both iv_back and toolbar absent, only iv_back is named.
      id = R.id.iv_arraow_upgrade_credit_plus;
      // findChildViewById gives null when no descendant has the id; the cast on a null result
      // succeeds, so only a present view of another class throws ClassCastException here.
      final var ivArraowUpgradeCreditPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArraowUpgradeCreditPlus == null) {
        break missingId;
      }

      id = R.id.iv_arrow_merchant_plus;
      final var ivArrowMerchantPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMerchantPlus == null) {
        break missingId;
      }

      id = R.id.iv_back;
      final var ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_latest_merchants;
      final var ivLatestMerchants = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLatestMerchants == null) {
        break missingId;
      }

      id = R.id.iv_latest_merchants_plus;
      final var ivLatestMerchantsPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLatestMerchantsPlus == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      final var ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_merchants_nearby;
      final var ivMerchantsNearby = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantsNearby == null) {
        break missingId;
      }

      id = R.id.iv_promotions;
      final var ivPromotions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPromotions == null) {
        break missingId;
      }

      id = R.id.ll_categories;
      final var llCategories = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCategories == null) {
        break missingId;
      }

      id = R.id.ll_discover_merchant_plus;
      final var llDiscoverMerchantPlus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiscoverMerchantPlus == null) {
        break missingId;
      }

      id = R.id.ll_discover_merchant_plus_shimmer;
      // Cast to ShimmerFrameLayout, unlike the LinearLayout lookups around it, matching the
      // declared field type.
      final var llDiscoverMerchantPlusShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiscoverMerchantPlusShimmer == null) {
        break missingId;
      }

      id = R.id.ll_merchants_near_by;
      final var llMerchantsNearBy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMerchantsNearBy == null) {
        break missingId;
      }

      id = R.id.ll_merchants_near_by_shimmer;
      final var llMerchantsNearByShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMerchantsNearByShimmer == null) {
        break missingId;
      }

      id = R.id.ll_my_credit_plus_logo;
      final var llMyCreditPlusLogo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyCreditPlusLogo == null) {
        break missingId;
      }

      id = R.id.ll_my_merchant_plus_logo;
      final var llMyMerchantPlusLogo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyMerchantPlusLogo == null) {
        break missingId;
      }

      id = R.id.ll_normal_merchants;
      final var llNormalMerchants = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNormalMerchants == null) {
        break missingId;
      }

      id = R.id.ll_normal_merchants_shimmer;
      final var llNormalMerchantsShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNormalMerchantsShimmer == null) {
        break missingId;
      }

      id = R.id.ll_promotions;
      final var llPromotions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPromotions == null) {
        break missingId;
      }

      id = R.id.ll_search;
      final var llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      final var nestedScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.rl_join_merchant_plus;
      final var rlJoinMerchantPlus = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlJoinMerchantPlus == null) {
        break missingId;
      }

      id = R.id.rl_merchant_webview;
      final var rlMerchantWebview = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMerchantWebview == null) {
        break missingId;
      }

      id = R.id.rl_profile;
      final var rlProfile = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.rl_upgrade_credit_plus;
      final var rlUpgradeCreditPlus = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUpgradeCreditPlus == null) {
        break missingId;
      }

      // rv_categories is looked up well after ll_categories, with the LinearLayout and
      // RelativeLayout ids between them, because the order is by id name, not by view type or
      // field position.
      id = R.id.rv_categories;
      final var rvCategories = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rv_latest_merchants;
      final var rvLatestMerchants = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLatestMerchants == null) {
        break missingId;
      }

      id = R.id.rv_latest_merchants_plus;
      final var rvLatestMerchantsPlus = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLatestMerchantsPlus == null) {
        break missingId;
      }

      id = R.id.rv_merchants_near_by;
      final var rvMerchantsNearBy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantsNearBy == null) {
        break missingId;
      }

      id = R.id.rv_promos;
      final var rvPromos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPromos == null) {
        break missingId;
      }

      id = R.id.siv_profile;
      final var sivProfile = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (sivProfile == null) {
        break missingId;
      }

      // toolbar is the last lookup, so its absence is named in the exception only when all thirty
      // other views were found.
      id = R.id.toolbar;
      final var toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the CoordinatorLayout cast of rootView
      // is evaluated only after every lookup, so a missing view is always reported before a root
      // of the wrong class.
      return new MerchantDirectoryBinding((CoordinatorLayout) rootView, ivArraowUpgradeCreditPlus,
          ivArrowMerchantPlus, ivBack, ivLatestMerchants, ivLatestMerchantsPlus, ivLogo,
          ivMerchantsNearby, ivPromotions, llCategories, llDiscoverMerchantPlus,
          llDiscoverMerchantPlusShimmer, llMerchantsNearBy, llMerchantsNearByShimmer,
          llMyCreditPlusLogo, llMyMerchantPlusLogo, llNormalMerchants, llNormalMerchantsShimmer,
          llPromotions, llSearch, nestedScrollview, rlJoinMerchantPlus, rlMerchantWebview,
          rlProfile, rlUpgradeCreditPlus, rvCategories, rvLatestMerchants, rvLatestMerchantsPlus,
          rvMerchantsNearBy, rvPromos, sivProfile, toolbar);
    }
    // id still holds the value set before the failing lookup; getResourceName turns it into a
    // package:id/name string, for example one ending in id/ll_search when that view is missing,
    // and concat appends it to the fixed prefix.
    final var missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so when inflate is used the exception propagates out of inflate as
    // well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
