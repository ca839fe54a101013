/*
 * Connects the activity_voucher_details layout, whose top view is a CoordinatorLayout, to nineteen
 * typed child fields. These include cards, image views, text views, a RecyclerView and a Toolbar.
 * Both inflate overloads create the tree and route it through bind, the only place that checks
 * each id and calls the private constructor. The lookups happen in one fixed pass, so the object
 * exists only when all nineteen views are present. The first absent id aborts the pass with an
 * exception naming it, and the final fields give callers fixed references for the life of the
 * binding.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoucherDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final CardView cvVoucherLogoDetails;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivVoucherLogo;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final LinearLayout llMerchantsList;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final MaterialTextView mtvManyMore;

  @NonNull
  public final MaterialTextView mtvUseNow;

  @NonNull
  public final MaterialTextView mtvValidityUntil;

  @NonNull
  public final MaterialTextView mtvVoucherDetails;

  @NonNull
  public final MaterialTextView mtvVoucherSponsor;

  @NonNull
  public final MaterialTextView mtvVoucherTitle;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlVoucherDetails;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMerchantsList;

  /**
   * This is the androidx.appcompat Toolbar, so the layout's toolbar id must use that widget for
   * bind's cast to pass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Takes twenty arguments: the root first, then the fields in lookup order. Many share a type, so
   * the compiler cannot catch arguments given in the wrong order.
   */
  private VoucherDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView cvBottom,
      @NonNull CardView cvVoucherLogoDetails, @NonNull ImageView ivBack, @NonNull ImageView ivLogo,
      @NonNull ImageView ivVoucherLogo, @NonNull LinearLayout llLogo,
      @NonNull LinearLayout llMerchantsList, @NonNull LinearLayout llShare,
      @NonNull MaterialTextView mtvManyMore, @NonNull MaterialTextView mtvUseNow,
      @NonNull MaterialTextView mtvValidityUntil, @NonNull MaterialTextView mtvVoucherDetails,
      @NonNull MaterialTextView mtvVoucherSponsor, @NonNull MaterialTextView mtvVoucherTitle,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlVoucherDetails,
      @NonNull RecyclerView rvMerchantsList, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cvBottom = cvBottom;
    this.cvVoucherLogoDetails = cvVoucherLogoDetails;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivVoucherLogo = ivVoucherLogo;
    this.llLogo = llLogo;
    this.llMerchantsList = llMerchantsList;
    this.llShare = llShare;
    this.mtvManyMore = mtvManyMore;
    this.mtvUseNow = mtvUseNow;
    this.mtvValidityUntil = mtvValidityUntil;
    this.mtvVoucherDetails = mtvVoucherDetails;
    this.mtvVoucherSponsor = mtvVoucherSponsor;
    this.mtvVoucherTitle = mtvVoucherTitle;
    this.rlBottom = rlBottom;
    this.rlVoucherDetails = rlVoucherDetails;
    this.rvMerchantsList = rvMerchantsList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returned as CoordinatorLayout, so callers can use that type without a cast.
    return rootView;
  }

  @NonNull
  public static VoucherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root rather than the parent, and the parent only
    // supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_voucher_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Nineteen checks run in the order below. A null lookup breaks out of the block with id naming
    // that view, which is the only way to get past the block.
    missingId: {
      id = R.id.cv_bottom;
      // Each cast trusts the layout to use this class for the id. A mismatch throws
      // ClassCastException, which the missing-view message does not cover.
      CardView cvBottom = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.cv_voucher_logo_details;
      CardView cvVoucherLogoDetails = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvVoucherLogoDetails == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_voucher_logo;
      ImageView ivVoucherLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherLogo == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.ll_merchants_list;
      LinearLayout llMerchantsList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMerchantsList == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.mtv_many_more;
      MaterialTextView mtvManyMore = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvManyMore == null) {
        break missingId;
      }

      id = R.id.mtv_use_now;
      MaterialTextView mtvUseNow = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvUseNow == null) {
        break missingId;
      }

      id = R.id.mtv_validity_until;
      MaterialTextView mtvValidityUntil = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvValidityUntil == null) {
        break missingId;
      }

      id = R.id.mtv_voucher_details;
      MaterialTextView mtvVoucherDetails = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvVoucherDetails == null) {
        break missingId;
      }

      // The id looked up is mtv_voucher_sponser, so a missing view is reported under that resource
      // name, not the field's name.
      id = R.id.mtv_voucher_sponser;
      MaterialTextView mtvVoucherSponsor = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvVoucherSponsor == null) {
        break missingId;
      }

      id = R.id.mtv_voucher_title;
      MaterialTextView mtvVoucherTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvVoucherTitle == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_voucher_details;
      RelativeLayout rlVoucherDetails = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVoucherDetails == null) {
        break missingId;
      }

      id = R.id.rv_merchants_list;
      RecyclerView rvMerchantsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tvTitle is checked last, so its absence is reported only when the eighteen earlier lookups
      // succeed.
      id = R.id.tvTitle;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all nineteen views found. The root cast to CoordinatorLayout is the last
      // point that can fail.
      return new VoucherDetailsBinding((CoordinatorLayout) rootView, cvBottom, cvVoucherLogoDetails,
          ivBack, ivLogo, ivVoucherLogo, llLogo, llMerchantsList, llShare, mtvManyMore, mtvUseNow,
          mtvValidityUntil, mtvVoucherDetails, mtvVoucherSponsor, mtvVoucherTitle, rlBottom,
          rlVoucherDetails, rvMerchantsList, toolbar, tvTitle);
    }
    // Example: with iv_back present but iv_logo absent, the pass stops at the fourth lookup. The
    // message then ends with iv_logo's full name in package:id/iv_logo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
