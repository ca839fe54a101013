/*
 * Gives typed, non-null access to the views of the activity_search_merchants layout, whose root
 * must be a CoordinatorLayout. Either inflate overload builds the view tree and hands it to bind,
 * and bind can also be used on a tree inflated elsewhere. bind looks up each required child by id
 * in a fixed order, stops at the first one not found and throws with that id's resource name. Only
 * when every child is present does it cast the root and call the private constructor. The
 * resulting object only stores references, so it shares its views with the hierarchy and adds no
 * state of its own.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and is set once by the constructor, which only bind calls, so a held
 * instance never sees a field change or become null.
 */
public final class SearchMerchantsBinding implements ViewBinding {
  /**
   * Reachable only through getRoot(), which returns the same object bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Filled from R.id.chip_group_price_range; like every view field, it was checked non-null in
   * bind before the object was built.
   */
  @NonNull
  public final ChipGroup priceRangeChipGroup;

  /**
   * Comes from R.id.chip_popular_search, not from an id with group in its name, so search the
   * layout for that id when tracing this field.
   */
  @NonNull
  public final ChipGroup popularSearchChipGroup;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView categoryImage;

  /**
   * Comes from R.id.ivFilterSearch, one of the camel-case ids, alongside mtvApplyFilter,
   * mtvSearchResults and rlApplyFilter.
   */
  @NonNull
  public final ImageView filterSearchImage;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final ImageView subCategoryImage;

  /**
   * categoryLayout (R.id.ll_category) and categoryContainer (R.id.rl_category) are separate views;
   * the same ll_/rl_ pairing holds for location and sub-category.
   */
  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final LinearLayout filterByLayout;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout merchantTagsLayout;

  @NonNull
  public final LinearLayout popularSearchLayout;

  @NonNull
  public final LinearLayout recentSearchLayout;

  @NonNull
  public final LinearLayout subCategoryLayout;

  @NonNull
  public final MaterialTextView applyFilterText;

  @NonNull
  public final MaterialTextView categoryText;

  @NonNull
  public final MaterialTextView locationText;

  /**
   * Comes from R.id.mtv_no_vouchers_list, so the field name drops the list suffix of its id.
   */
  @NonNull
  public final MaterialTextView noVouchersText;

  @NonNull
  public final MaterialTextView searchResultsText;

  @NonNull
  public final MaterialTextView subCategoryText;

  /**
   * Comes from R.id.nested_scrollview_filter.
   */
  @NonNull
  public final NestedScrollView filterScrollView;

  @NonNull
  public final RelativeLayout applyFilterLayout;

  @NonNull
  public final RelativeLayout categoryContainer;

  /**
   * Comes from R.id.rl_filter and is distinct from filterByLayout, which is R.id.ll_filter_by.
   */
  @NonNull
  public final RelativeLayout filterContainer;

  @NonNull
  public final RelativeLayout locationContainer;

  @NonNull
  public final RelativeLayout subCategoryContainer;

  /**
   * Comes from R.id.rv_merchants_list; merchantsShimmer is R.id.shimmer_merchants, a separate view
   * in the same layout.
   */
  @NonNull
  public final RecyclerView merchantsList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ShimmerFrameLayout merchantsShimmer;

  /**
   * Typed as the AppCompat Toolbar, so bind's cast fails with ClassCastException if the layout
   * places android.widget.Toolbar under R.id.toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the arguments without checks; the parameter order must match the argument list at the
   * end of bind, since several neighbours share a type and a swap would still compile.
   */
  private SearchMerchantsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ChipGroup priceRangeChipGroup, @NonNull ChipGroup popularSearchChipGroup,
      @NonNull ImageView backImage, @NonNull ImageView categoryImage,
      @NonNull ImageView filterSearchImage, @NonNull ImageView locationImage,
      @NonNull ImageView subCategoryImage, @NonNull LinearLayout categoryLayout,
      @NonNull LinearLayout filterByLayout, @NonNull LinearLayout locationLayout,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout merchantTagsLayout,
      @NonNull LinearLayout popularSearchLayout, @NonNull LinearLayout recentSearchLayout,
      @NonNull LinearLayout subCategoryLayout, @NonNull MaterialTextView applyFilterText,
      @NonNull MaterialTextView categoryText, @NonNull MaterialTextView locationText,
      @NonNull MaterialTextView noVouchersText, @NonNull MaterialTextView searchResultsText,
      @NonNull MaterialTextView subCategoryText, @NonNull NestedScrollView filterScrollView,
      @NonNull RelativeLayout applyFilterLayout, @NonNull RelativeLayout categoryContainer,
      @NonNull RelativeLayout filterContainer, @NonNull RelativeLayout locationContainer,
      @NonNull RelativeLayout subCategoryContainer, @NonNull RecyclerView merchantsList,
      @NonNull SearchView searchView, @NonNull ShimmerFrameLayout merchantsShimmer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.priceRangeChipGroup = priceRangeChipGroup;
    this.popularSearchChipGroup = popularSearchChipGroup;
    this.backImage = backImage;
    this.categoryImage = categoryImage;
    this.filterSearchImage = filterSearchImage;
    this.locationImage = locationImage;
    this.subCategoryImage = subCategoryImage;
    this.categoryLayout = categoryLayout;
    this.filterByLayout = filterByLayout;
    this.locationLayout = locationLayout;
    this.mainLayout = mainLayout;
    this.merchantTagsLayout = merchantTagsLayout;
    this.popularSearchLayout = popularSearchLayout;
    this.recentSearchLayout = recentSearchLayout;
    this.subCategoryLayout = subCategoryLayout;
    this.applyFilterText = applyFilterText;
    this.categoryText = categoryText;
    this.locationText = locationText;
    this.noVouchersText = noVouchersText;
    this.searchResultsText = searchResultsText;
    this.subCategoryText = subCategoryText;
    this.filterScrollView = filterScrollView;
    this.applyFilterLayout = applyFilterLayout;
    this.categoryContainer = categoryContainer;
    this.filterContainer = filterContainer;
    this.locationContainer = locationContainer;
    this.subCategoryContainer = subCategoryContainer;
    this.merchantsList = merchantsList;
    this.searchView = searchView;
    this.merchantsShimmer = merchantsShimmer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view bind received, which is the root of the inflated layout when the instance
    // was created through inflate.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to produce
   * LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static SearchMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent only supplies LayoutParams here
    // and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_search_merchants, parent, false);
    // Requires a non-null parent when attachToParent is true; with null, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in both cases, so a layout missing any required id fails
    // here, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view, not just one from inflate; the root itself must be a CoordinatorLayout, but
   * that cast is reached only after all 31 child lookups succeed.
   */
  @NonNull
  public static SearchMerchantsBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if it is missing.
    int id;
    // Each lookup sets id before searching, and every failure leaves the block with break, so on
    // exit id names exactly the first view not found and later ids are never looked up; success
    // returns from inside the block.
    missingId: {
      id = R.id.chip_group_price_range;
      // A view found under this id but of another type throws ClassCastException from the cast
      // instead of the missing-view exception.
      ChipGroup priceRangeChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (priceRangeChipGroup == null) {
        break missingId;
      }

      id = R.id.chip_popular_search;
      ChipGroup popularSearchChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (popularSearchChipGroup == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView categoryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.ivFilterSearch;
      ImageView filterSearchImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterSearchImage == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView locationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.iv_sub_category;
      ImageView subCategoryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subCategoryImage == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout categoryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.ll_filter_by;
      LinearLayout filterByLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterByLayout == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout locationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.ll_merchant_tags;
      LinearLayout merchantTagsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (merchantTagsLayout == null) {
        break missingId;
      }

      id = R.id.ll_popular_search;
      LinearLayout popularSearchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popularSearchLayout == null) {
        break missingId;
      }

      id = R.id.ll_recent_search;
      LinearLayout recentSearchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recentSearchLayout == null) {
        break missingId;
      }

      id = R.id.ll_sub_category;
      LinearLayout subCategoryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subCategoryLayout == null) {
        break missingId;
      }

      id = R.id.mtvApplyFilter;
      MaterialTextView applyFilterText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (applyFilterText == null) {
        break missingId;
      }

      id = R.id.mtv_category;
      MaterialTextView categoryText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.mtv_location;
      MaterialTextView locationText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.mtv_no_vouchers_list;
      MaterialTextView noVouchersText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noVouchersText == null) {
        break missingId;
      }

      id = R.id.mtvSearchResults;
      MaterialTextView searchResultsText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchResultsText == null) {
        break missingId;
      }

      id = R.id.mtv_sub_category;
      MaterialTextView subCategoryText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (subCategoryText == null) {
        break missingId;
      }

      id = R.id.nested_scrollview_filter;
      NestedScrollView filterScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (filterScrollView == null) {
        break missingId;
      }

      id = R.id.rlApplyFilter;
      RelativeLayout applyFilterLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (applyFilterLayout == null) {
        break missingId;
      }

      id = R.id.rl_category;
      RelativeLayout categoryContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout filterContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout locationContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.rl_sub_category;
      RelativeLayout subCategoryContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (subCategoryContainer == null) {
        break missingId;
      }

      id = R.id.rv_merchants_list;
      RecyclerView merchantsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (merchantsList == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.shimmer_merchants;
      ShimmerFrameLayout merchantsShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (merchantsShimmer == null) {
        break missingId;
      }

      // Last lookup; the order decides which id is reported when several are absent, e.g. with
      // both iv_back and toolbar missing, the message names iv_back.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout comes only now, so a wrong root type surfaces as
      // ClassCastException only for layouts that contain every required id.
      return new SearchMerchantsBinding((CoordinatorLayout) rootView, priceRangeChipGroup,
          popularSearchChipGroup, backImage, categoryImage, filterSearchImage, locationImage,
          subCategoryImage, categoryLayout, filterByLayout, locationLayout, mainLayout,
          merchantTagsLayout, popularSearchLayout, recentSearchLayout, subCategoryLayout,
          applyFilterText, categoryText, locationText, noVouchersText, searchResultsText,
          subCategoryText, filterScrollView, applyFilterLayout, categoryContainer, filterContainer,
          locationContainer, subCategoryContainer, merchantsList, searchView, merchantsShimmer,
          toolbar);
    }
    // Only reached through a break; getResourceName turns the int id into its full
    // package:type/entry name, e.g. one ending in id/iv_back, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException rather than a null return, so
    // callers of bind or inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
