/*
 * Binds the merchants-nearby-map layout, whose root is a DrawerLayout, to seventeen public fields.
 * They cover a toolbar, a search bar with its text field, the merchant list with its empty-state
 * text, a spinner view and profile images. Callers go through inflate, which inflates the layout
 * and hands the root to bind, or they call bind on a tree already inflated. bind resolves sixteen
 * children by id in a fixed order and throws a NullPointerException naming the first missing one.
 * The drawerLayout field is not looked up: it is the root view itself, so the root is reachable
 * both through getRoot and through that field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MerchantsNearbyMapsBinding implements ViewBinding {
  /**
   * The same object as drawerLayout below. It is kept private and returned by getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final CardView cvSearch;

  /**
   * Holds the root view, not a child found by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flMerchantList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed RelativeLayout. The cast in bind throws ClassCastException if ll_search is another
   * widget in the layout.
   */
  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final MaterialTextView mtvNoList;

  @NonNull
  public final MaterialTextView mtvShowMerchant;

  @NonNull
  public final MaterialTextView mvtTitle;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RecyclerView rvMerchantsList;

  @NonNull
  public final ShapeableImageView sivProfile;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * bind passes the same object as both rootView and drawerLayout.
   */
  private MerchantsNearbyMapsBinding(@NonNull DrawerLayout rootView, @NonNull ImageView btnFilter,
      @NonNull CardView cvSearch, @NonNull DrawerLayout drawerLayout, @NonNull EditText etSearch,
      @NonNull FrameLayout flMerchantList, @NonNull ImageView ivBack, @NonNull ImageView ivLocation,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout llSearch,
      @NonNull MaterialTextView mtvNoList, @NonNull MaterialTextView mtvShowMerchant,
      @NonNull MaterialTextView mvtTitle, @NonNull RelativeLayout rlProfile,
      @NonNull RecyclerView rvMerchantsList, @NonNull ShapeableImageView sivProfile,
      @NonNull SpinKitView spinKit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.cvSearch = cvSearch;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.flMerchantList = flMerchantList;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.mtvNoList = mtvNoList;
    this.mtvShowMerchant = mtvShowMerchant;
    this.mvtTitle = mvtTitle;
    this.rlProfile = rlProfile;
    this.rvMerchantsList = rvMerchantsList;
    this.sivProfile = sivProfile;
    this.spinKit = spinKit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the inflated root gets no layout params from a container.
   */
  @NonNull
  public static MerchantsNearbyMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantsNearbyMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does, so bind receives the same root either
    // way.
    View root = inflater.inflate(R.layout.activity_merchants_nearby_maps, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantsNearbyMapsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each null lookup breaks here, skipping the rest, and reaches the throw after the block.
    missingId: {
      // Ids mix camel case (btnFilter, mtvShowMerchant) with snake case, and each one must match
      // the layout exactly.
      id = R.id.btnFilter;
      ImageView btnFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.cv_search;
      CardView cvSearch = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      // There is no lookup and no null check: the root itself serves as the drawer, and id is left
      // unchanged, so this step is never the one reported missing. A root of another type fails
      // here with ClassCastException before any later lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_merchant_list;
      FrameLayout flMerchantList = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMerchantList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      RelativeLayout llSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mtv_no_list;
      MaterialTextView mtvNoList = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvNoList == null) {
        break missingId;
      }

      id = R.id.mtvShowMerchant;
      MaterialTextView mtvShowMerchant = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvShowMerchant == null) {
        break missingId;
      }

      id = R.id.mvt_title;
      MaterialTextView mvtTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mvtTitle == null) {
        break missingId;
      }

      id = R.id.rl_profile;
      RelativeLayout rlProfile = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.rv_merchants_list;
      RecyclerView rvMerchantsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantsList == null) {
        break missingId;
      }

      id = R.id.siv_profile;
      ShapeableImageView sivProfile = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (sivProfile == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached after all sixteen lookups succeed. rootView is cast again and passed twice, once
      // as the root and once as drawerLayout.
      return new MerchantsNearbyMapsBinding((DrawerLayout) rootView, btnFilter, cvSearch,
          drawerLayout, etSearch, flMerchantList, ivBack, ivLocation, ivSearch, llSearch, mtvNoList,
          mtvShowMerchant, mvtTitle, rlProfile, rvMerchantsList, sivProfile, spinKit, toolbar);
    }
    // For example, if cv_search is found but et_search is not, id was last set to R.id.et_search
    // and the exception names it. The drawer step in between never changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
