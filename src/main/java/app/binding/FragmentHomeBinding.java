/*
 * Holds typed references to the views of the home screen layout so callers can reach them without
 * repeated id lookups. The inflate method builds the view tree from R.layout.fragment_home,
 * optionally attaches it to a parent, and hands the tree's root to bind. The bind method searches
 * that root for each expected child by id and calls the private constructor only after every
 * lookup succeeds. The constructor stores the views in final fields, and getRoot returns the outer
 * CoordinatorLayout. A tree lacking any listed child makes bind throw instead of returning a
 * partly filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

/**
 * Implements ViewBinding, whose contract is getRoot. Instances can only come out of bind, so every
 * public field of a returned object refers to a view that was found in the tree. All fields are
 * final, so a binding stays tied to the one tree it was built from; a freshly inflated layout
 * needs a new binding.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as the public coordinator
   * field, because bind passes the cast root for both parameters.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A PageIndicator from its own library, looked up like the other children. The field type must
   * match the view class declared for this id in the layout, or the assignment in bind fails.
   */
  @NonNull
  public final PageIndicator circularIndicator;

  @NonNull
  public final CircularProgressIndicator cpiNetxtPayment;

  /**
   * Unlike every other public field, this one is never looked up by id. It is the root itself,
   * cast in bind, so it needs no matching child id in the layout.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CardSliderViewPager featuresMerchantsViewPager;

  @NonNull
  public final ImageView ivArraowUpgradeCreditPlus;

  @NonNull
  public final ImageView ivArrowCompleteDetails;

  @NonNull
  public final ImageView ivArrowMerchantPlus;

  @NonNull
  public final ImageView ivEmailId;

  @NonNull
  public final ImageView ivHighlights;

  @NonNull
  public final ImageView ivLatestMerchantPlus;

  @NonNull
  public final ImageView ivLatestMerchants;

  @NonNull
  public final ImageView ivMerchantNearby;

  @NonNull
  public final ImageView ivMoneySymbol;

  @NonNull
  public final ImageView ivNextPaymentSymbol;

  @NonNull
  public final ImageView ivPromotions;

  @NonNull
  public final LinearLayout llAvailableAmounts;

  @NonNull
  public final LinearLayout llCategories;

  /**
   * Declared as ShimmerFrameLayout even though its name starts like the LinearLayout fields. Code
   * that casts it to LinearLayout, or calls LinearLayout methods on it, will fail.
   */
  @NonNull
  public final ShimmerFrameLayout llFeaturedShimmer;

  @NonNull
  public final LinearLayout llHighlights;

  @NonNull
  public final LinearLayout llMerchantPlusList;

  @NonNull
  public final ShimmerFrameLayout llMerchantPlusShimmer;

  @NonNull
  public final LinearLayout llMerchantsNearBy;

  @NonNull
  public final ShimmerFrameLayout llMerchantsNearByShimmer;

  @NonNull
  public final LinearLayout llMiniCart;

  @NonNull
  public final LinearLayout llMyCompleteDetailsLogo;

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
  public final LinearLayout llServices;

  /**
   * The four MaterialTextView fields are the only text views this binding exposes. Any text the
   * screen sets at run time has to go through one of them.
   */
  @NonNull
  public final MaterialTextView mtvAvailableBalance;

  @NonNull
  public final MaterialTextView mtvCompleteDetailsText;

  @NonNull
  public final MaterialTextView mtvLatestMerchantPlusTitle;

  @NonNull
  public final MaterialTextView mtvNextPaymentAmount;

  @NonNull
  public final RelativeLayout rlAvailableAmount;

  @NonNull
  public final RelativeLayout rlCompleteDetails;

  @NonNull
  public final RelativeLayout rlJoinMerchantPlus;

  @NonNull
  public final RelativeLayout rlNextPayment;

  @NonNull
  public final RelativeLayout rlUpgradeCreditPlus;

  @NonNull
  public final RelativeLayout rlVerifyEmailId;

  /**
   * The RecyclerView fields are handed over without adapters or layout managers. Whatever code
   * uses this binding has to attach those before the lists show anything.
   */
  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvFeaturedPlusList;

  @NonNull
  public final RecyclerView rvLatestMerchants;

  @NonNull
  public final RecyclerView rvMerchantPlusList;

  @NonNull
  public final RecyclerView rvMerchantsNearBy;

  @NonNull
  public final RecyclerView rvMiniCart;

  @NonNull
  public final RecyclerView rvPromos;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final ShimmerFrameLayout shimmerMiniCart;

  @NonNull
  public final ShimmerFrameLayout shimmerPromotions;

  @NonNull
  public final ShimmerFrameLayout shimmerServices;

  /**
   * Private, so bind is the only way in. The parameters are positional, and many share a type; for
   * example, eleven are ImageView. Swapping two same-typed arguments in the call from bind still
   * compiles but silently binds the wrong views. Note that coordinator comes after
   * featuresMerchantsViewPager here, but before it in the field declarations.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PageIndicator circularIndicator, @NonNull CircularProgressIndicator cpiNetxtPayment,
      @NonNull CardSliderViewPager featuresMerchantsViewPager,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivArraowUpgradeCreditPlus,
      @NonNull ImageView ivArrowCompleteDetails, @NonNull ImageView ivArrowMerchantPlus,
      @NonNull ImageView ivEmailId, @NonNull ImageView ivHighlights,
      @NonNull ImageView ivLatestMerchantPlus, @NonNull ImageView ivLatestMerchants,
      @NonNull ImageView ivMerchantNearby, @NonNull ImageView ivMoneySymbol,
      @NonNull ImageView ivNextPaymentSymbol, @NonNull ImageView ivPromotions,
      @NonNull LinearLayout llAvailableAmounts, @NonNull LinearLayout llCategories,
      @NonNull ShimmerFrameLayout llFeaturedShimmer, @NonNull LinearLayout llHighlights,
      @NonNull LinearLayout llMerchantPlusList,
      @NonNull ShimmerFrameLayout llMerchantPlusShimmer, @NonNull LinearLayout llMerchantsNearBy,
      @NonNull ShimmerFrameLayout llMerchantsNearByShimmer, @NonNull LinearLayout llMiniCart,
      @NonNull LinearLayout llMyCompleteDetailsLogo, @NonNull LinearLayout llMyCreditPlusLogo,
      @NonNull LinearLayout llMyMerchantPlusLogo, @NonNull LinearLayout llNormalMerchants,
      @NonNull ShimmerFrameLayout llNormalMerchantsShimmer, @NonNull LinearLayout llPromotions,
      @NonNull LinearLayout llServices, @NonNull MaterialTextView mtvAvailableBalance,
      @NonNull MaterialTextView mtvCompleteDetailsText,
      @NonNull MaterialTextView mtvLatestMerchantPlusTitle,
      @NonNull MaterialTextView mtvNextPaymentAmount, @NonNull RelativeLayout rlAvailableAmount,
      @NonNull RelativeLayout rlCompleteDetails, @NonNull RelativeLayout rlJoinMerchantPlus,
      @NonNull RelativeLayout rlNextPayment, @NonNull RelativeLayout rlUpgradeCreditPlus,
      @NonNull RelativeLayout rlVerifyEmailId, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvFeaturedPlusList, @NonNull RecyclerView rvLatestMerchants,
      @NonNull RecyclerView rvMerchantPlusList, @NonNull RecyclerView rvMerchantsNearBy,
      @NonNull RecyclerView rvMiniCart, @NonNull RecyclerView rvPromos,
      @NonNull RecyclerView rvServices, @NonNull ShimmerFrameLayout shimmerMiniCart,
      @NonNull ShimmerFrameLayout shimmerPromotions, @NonNull ShimmerFrameLayout shimmerServices) {
    // The assignments store the very view objects that live in the tree, with no copying. A change
    // made through a field, such as visibility or text, shows up on screen.
    this.rootView = rootView;
    this.circularIndicator = circularIndicator;
    this.cpiNetxtPayment = cpiNetxtPayment;
    // Receives the fifth argument, which bind fills with the same cast root that was passed as the
    // first argument.
    this.coordinator = coordinator;
    this.featuresMerchantsViewPager = featuresMerchantsViewPager;
    this.ivArraowUpgradeCreditPlus = ivArraowUpgradeCreditPlus;
    this.ivArrowCompleteDetails = ivArrowCompleteDetails;
    this.ivArrowMerchantPlus = ivArrowMerchantPlus;
    this.ivEmailId = ivEmailId;
    this.ivHighlights = ivHighlights;
    this.ivLatestMerchantPlus = ivLatestMerchantPlus;
    this.ivLatestMerchants = ivLatestMerchants;
    this.ivMerchantNearby = ivMerchantNearby;
    this.ivMoneySymbol = ivMoneySymbol;
    this.ivNextPaymentSymbol = ivNextPaymentSymbol;
    this.ivPromotions = ivPromotions;
    this.llAvailableAmounts = llAvailableAmounts;
    this.llCategories = llCategories;
    this.llFeaturedShimmer = llFeaturedShimmer;
    this.llHighlights = llHighlights;
    this.llMerchantPlusList = llMerchantPlusList;
    this.llMerchantPlusShimmer = llMerchantPlusShimmer;
    this.llMerchantsNearBy = llMerchantsNearBy;
    this.llMerchantsNearByShimmer = llMerchantsNearByShimmer;
    this.llMiniCart = llMiniCart;
    this.llMyCompleteDetailsLogo = llMyCompleteDetailsLogo;
    this.llMyCreditPlusLogo = llMyCreditPlusLogo;
    this.llMyMerchantPlusLogo = llMyMerchantPlusLogo;
    this.llNormalMerchants = llNormalMerchants;
    this.llNormalMerchantsShimmer = llNormalMerchantsShimmer;
    this.llPromotions = llPromotions;
    this.llServices = llServices;
    this.mtvAvailableBalance = mtvAvailableBalance;
    this.mtvCompleteDetailsText = mtvCompleteDetailsText;
    this.mtvLatestMerchantPlusTitle = mtvLatestMerchantPlusTitle;
    this.mtvNextPaymentAmount = mtvNextPaymentAmount;
    this.rlAvailableAmount = rlAvailableAmount;
    this.rlCompleteDetails = rlCompleteDetails;
    this.rlJoinMerchantPlus = rlJoinMerchantPlus;
    this.rlNextPayment = rlNextPayment;
    this.rlUpgradeCreditPlus = rlUpgradeCreditPlus;
    this.rlVerifyEmailId = rlVerifyEmailId;
    this.rvCategories = rvCategories;
    this.rvFeaturedPlusList = rvFeaturedPlusList;
    this.rvLatestMerchants = rvLatestMerchants;
    this.rvMerchantPlusList = rvMerchantPlusList;
    this.rvMerchantsNearBy = rvMerchantsNearBy;
    this.rvMiniCart = rvMiniCart;
    this.rvPromos = rvPromos;
    this.rvServices = rvServices;
    this.shimmerMiniCart = shimmerMiniCart;
    this.shimmerPromotions = shimmerPromotions;
    this.shimmerServices = shimmerServices;
  }

  /**
   * Returns the stored root without any lookup. Because the override narrows the return type to
   * CoordinatorLayout, callers get the concrete type without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot set to false, so LayoutInflater returns the layout's own top view
   * rather than the parent. That top view is what bind needs to cast to CoordinatorLayout. The
   * parent is still passed so the root gets layout params generated for that parent. When
   * attachToParent is true, the parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand after inflation, which keeps root pointing at the layout's top
    // view whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach. The lookups search only below root, so the parent plays no
    // part in finding children.
    return bind(root);
  }

  /**
   * The rootView argument must be the top view of this layout, not a parent that contains it.
   * ViewBindings.findChildViewById searches the descendants of a ViewGroup and returns null when
   * nothing matches, and the cast at the coordinator step requires a CoordinatorLayout. Passing an
   * arbitrary view therefore ends in either the missing-view exception or a ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id of the lookup that just failed. For example, if every child except
    // rv_promos is present, all earlier lookups pass, id is set to R.id.rv_promos, the null check
    // breaks, and the message names that resource.
    missingId: {
      // Each id is stored before its lookup so that, on failure, the throw reports that exact
      // view. If a lookup were added without updating id first, a failure would be blamed on the
      // previous view instead.
      id = R.id.circular_indicator;
      // The generic return type is inferred from the variable. If the layout has a view with this
      // id but of another class, the assignment throws ClassCastException rather than reaching the
      // null check.
      PageIndicator circularIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularIndicator == null) {
        break missingId;
      }

      id = R.id.cpiNetxtPayment;
      CircularProgressIndicator cpiNetxtPayment = ViewBindings.findChildViewById(rootView, id);
      if (cpiNetxtPayment == null) {
        break missingId;
      }

      id = R.id.features_merchants_viewPager;
      CardSliderViewPager featuresMerchantsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (featuresMerchantsViewPager == null) {
        break missingId;
      }

      // The root is cast only after the first three lookups. A root missing one of those children
      // therefore reports the missing view before any ClassCastException can surface. If the root
      // is not a CoordinatorLayout but has all three children, the cast is where bind fails.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.iv_arraow_upgrade_credit_plus;
      ImageView ivArraowUpgradeCreditPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivArraowUpgradeCreditPlus == null) {
        break missingId;
      }

      id = R.id.iv_arrow_complete_details;
      ImageView ivArrowCompleteDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCompleteDetails == null) {
        break missingId;
      }

      id = R.id.iv_arrow_merchant_plus;
      ImageView ivArrowMerchantPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMerchantPlus == null) {
        break missingId;
      }

      id = R.id.iv_email_id;
      ImageView ivEmailId = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailId == null) {
        break missingId;
      }

      id = R.id.iv_highlights;
      ImageView ivHighlights = ViewBindings.findChildViewById(rootView, id);
      if (ivHighlights == null) {
        break missingId;
      }

      id = R.id.iv_latest_merchant_plus;
      ImageView ivLatestMerchantPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivLatestMerchantPlus == null) {
        break missingId;
      }

      id = R.id.iv_latest_merchants;
      ImageView ivLatestMerchants = ViewBindings.findChildViewById(rootView, id);
      if (ivLatestMerchants == null) {
        break missingId;
      }

      id = R.id.iv_merchant_nearby;
      ImageView ivMerchantNearby = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantNearby == null) {
        break missingId;
      }

      id = R.id.iv_money_symbol;
      ImageView ivMoneySymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneySymbol == null) {
        break missingId;
      }

      id = R.id.iv_next_payment_symbol;
      ImageView ivNextPaymentSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivNextPaymentSymbol == null) {
        break missingId;
      }

      id = R.id.iv_promotions;
      ImageView ivPromotions = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotions == null) {
        break missingId;
      }

      id = R.id.ll_available_amounts;
      LinearLayout llAvailableAmounts = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableAmounts == null) {
        break missingId;
      }

      id = R.id.ll_categories;
      LinearLayout llCategories = ViewBindings.findChildViewById(rootView, id);
      if (llCategories == null) {
        break missingId;
      }

      // This id has to refer to a ShimmerFrameLayout in the layout. A plain LinearLayout under
      // this id fails the typed assignment even though the field name suggests one.
      id = R.id.ll_featured_shimmer;
      ShimmerFrameLayout llFeaturedShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llFeaturedShimmer == null) {
        break missingId;
      }

      id = R.id.ll_highlights;
      LinearLayout llHighlights = ViewBindings.findChildViewById(rootView, id);
      if (llHighlights == null) {
        break missingId;
      }

      id = R.id.ll_merchant_plus_list;
      LinearLayout llMerchantPlusList = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantPlusList == null) {
        break missingId;
      }

      id = R.id.ll_merchant_plus_shimmer;
      ShimmerFrameLayout llMerchantPlusShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantPlusShimmer == null) {
        break missingId;
      }

      id = R.id.ll_merchants_near_by;
      LinearLayout llMerchantsNearBy = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantsNearBy == null) {
        break missingId;
      }

      id = R.id.ll_merchants_near_by_shimmer;
      ShimmerFrameLayout llMerchantsNearByShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantsNearByShimmer == null) {
        break missingId;
      }

      id = R.id.ll_mini_cart;
      LinearLayout llMiniCart = ViewBindings.findChildViewById(rootView, id);
      if (llMiniCart == null) {
        break missingId;
      }

      id = R.id.ll_my_complete_details_logo;
      LinearLayout llMyCompleteDetailsLogo = ViewBindings.findChildViewById(rootView, id);
      if (llMyCompleteDetailsLogo == null) {
        break missingId;
      }

      id = R.id.ll_my_credit_plus_logo;
      LinearLayout llMyCreditPlusLogo = ViewBindings.findChildViewById(rootView, id);
      if (llMyCreditPlusLogo == null) {
        break missingId;
      }

      id = R.id.ll_my_merchant_plus_logo;
      LinearLayout llMyMerchantPlusLogo = ViewBindings.findChildViewById(rootView, id);
      if (llMyMerchantPlusLogo == null) {
        break missingId;
      }

      id = R.id.ll_normal_merchants;
      LinearLayout llNormalMerchants = ViewBindings.findChildViewById(rootView, id);
      if (llNormalMerchants == null) {
        break missingId;
      }

      id = R.id.ll_normal_merchants_shimmer;
      ShimmerFrameLayout llNormalMerchantsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llNormalMerchantsShimmer == null) {
        break missingId;
      }

      id = R.id.ll_promotions;
      LinearLayout llPromotions = ViewBindings.findChildViewById(rootView, id);
      if (llPromotions == null) {
        break missingId;
      }

      id = R.id.ll_services;
      LinearLayout llServices = ViewBindings.findChildViewById(rootView, id);
      if (llServices == null) {
        break missingId;
      }

      // The text views are checked in the same all-or-nothing way as the rest, so a layout variant
      // without, for example, mtv_available_balance cannot be bound at all, rather than leaving
      // that field null.
      id = R.id.mtv_available_balance;
      MaterialTextView mtvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (mtvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.mtv_complete_details_text;
      MaterialTextView mtvCompleteDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (mtvCompleteDetailsText == null) {
        break missingId;
      }

      id = R.id.mtv_latest_merchant_plus_title;
      MaterialTextView mtvLatestMerchantPlusTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvLatestMerchantPlusTitle == null) {
        break missingId;
      }

      id = R.id.mtv_next_payment_amount;
      MaterialTextView mtvNextPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvNextPaymentAmount == null) {
        break missingId;
      }

      // The RelativeLayout lookups follow the same pattern. Adding a new required view means
      // adding a field, a constructor parameter, an assignment, and a block like this one, all in
      // matching order.
      id = R.id.rl_available_amount;
      RelativeLayout rlAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailableAmount == null) {
        break missingId;
      }

      id = R.id.rl_complete_details;
      RelativeLayout rlCompleteDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlCompleteDetails == null) {
        break missingId;
      }

      id = R.id.rl_join_merchant_plus;
      RelativeLayout rlJoinMerchantPlus = ViewBindings.findChildViewById(rootView, id);
      if (rlJoinMerchantPlus == null) {
        break missingId;
      }

      id = R.id.rl_next_payment;
      RelativeLayout rlNextPayment = ViewBindings.findChildViewById(rootView, id);
      if (rlNextPayment == null) {
        break missingId;
      }

      id = R.id.rl_upgrade_credit_plus;
      RelativeLayout rlUpgradeCreditPlus = ViewBindings.findChildViewById(rootView, id);
      if (rlUpgradeCreditPlus == null) {
        break missingId;
      }

      id = R.id.rl_verify_email_id;
      RelativeLayout rlVerifyEmailId = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyEmailId == null) {
        break missingId;
      }

      // Each list must be present as a RecyclerView. A missing list stops binding here, even if
      // every view after it in the order exists.
      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rv_featured_plus_list;
      RecyclerView rvFeaturedPlusList = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturedPlusList == null) {
        break missingId;
      }

      id = R.id.rv_latest_merchants;
      RecyclerView rvLatestMerchants = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestMerchants == null) {
        break missingId;
      }

      id = R.id.rv_merchant_plus_list;
      RecyclerView rvMerchantPlusList = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantPlusList == null) {
        break missingId;
      }

      id = R.id.rv_merchants_near_by;
      RecyclerView rvMerchantsNearBy = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantsNearBy == null) {
        break missingId;
      }

      id = R.id.rv_mini_cart;
      RecyclerView rvMiniCart = ViewBindings.findChildViewById(rootView, id);
      if (rvMiniCart == null) {
        break missingId;
      }

      id = R.id.rv_promos;
      RecyclerView rvPromos = ViewBindings.findChildViewById(rootView, id);
      if (rvPromos == null) {
        break missingId;
      }

      id = R.id.rv_services;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      // These are the last three required lookups. Reaching the return means all the checks before
      // it passed, so no field handed to the constructor is null.
      id = R.id.shimmer_mini_cart;
      ShimmerFrameLayout shimmerMiniCart = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMiniCart == null) {
        break missingId;
      }

      id = R.id.shimmer_promotions;
      ShimmerFrameLayout shimmerPromotions = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPromotions == null) {
        break missingId;
      }

      id = R.id.shimmer_services;
      ShimmerFrameLayout shimmerServices = ViewBindings.findChildViewById(rootView, id);
      if (shimmerServices == null) {
        break missingId;
      }

      // The cast root is passed twice, first as rootView and then again, through coordinator, in
      // the fifth position. As a result, getRoot and the coordinator field always return the same
      // object.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, circularIndicator,
          cpiNetxtPayment, featuresMerchantsViewPager, coordinator, ivArraowUpgradeCreditPlus,
          ivArrowCompleteDetails, ivArrowMerchantPlus, ivEmailId, ivHighlights, ivLatestMerchantPlus,
          ivLatestMerchants, ivMerchantNearby, ivMoneySymbol, ivNextPaymentSymbol, ivPromotions,
          llAvailableAmounts, llCategories, llFeaturedShimmer, llHighlights, llMerchantPlusList,
          llMerchantPlusShimmer, llMerchantsNearBy, llMerchantsNearByShimmer, llMiniCart,
          llMyCompleteDetailsLogo, llMyCreditPlusLogo, llMyMerchantPlusLogo, llNormalMerchants,
          llNormalMerchantsShimmer, llPromotions, llServices, mtvAvailableBalance,
          mtvCompleteDetailsText, mtvLatestMerchantPlusTitle, mtvNextPaymentAmount,
          rlAvailableAmount, rlCompleteDetails, rlJoinMerchantPlus, rlNextPayment,
          rlUpgradeCreditPlus, rlVerifyEmailId, rvCategories, rvFeaturedPlusList, rvLatestMerchants,
          rvMerchantPlusList, rvMerchantsNearBy, rvMiniCart, rvPromos, rvServices, shimmerMiniCart,
          shimmerPromotions, shimmerServices);
    }
    // Reached only through a break, so id names the first child that was not found.
    // getResourceName yields the full resource name, in the form package:id/name, which makes the
    // message point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with missing views.
    // Callers that may face a layout without these children must catch this exception or avoid
    // calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
