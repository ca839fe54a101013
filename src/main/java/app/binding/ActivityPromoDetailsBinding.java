/*
 * Inflates the activity_promo_details layout and puts its required children, such as ivBack,
 * toolbar and the voucher text views, into public final fields around a CoordinatorLayout root.
 * Inflation goes through bind, which looks up each id in declaration order and then passes the
 * found views to the private constructor. bind also works on a view inflated by other code, as
 * long as its root is a CoordinatorLayout. Any absent child makes bind throw, so a returned
 * binding has no null fields.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

public final class ActivityPromoDetailsBinding implements ViewBinding {
/**
 * Reachable only through getRoot; it is the same view reference that was passed to bind.
 */
@NonNull
private final CoordinatorLayout rootView;

/**
 * Declared as RelativeLayout, so the view under cv_voucher_image must be a RelativeLayout, or bind
 * fails with ClassCastException at its assignment.
 */
@NonNull
public final RelativeLayout cvVoucherImage;

@NonNull
public final ImageView ivBack;

@NonNull
public final ShapeableImageView ivVoucherLogo;

@NonNull
public final MaterialTextView mtvClaimNow;

@NonNull
public final MaterialTextView mtvLearnMore;

@NonNull
public final MaterialTextView mtvPromoCodeAmount;

@NonNull
public final MaterialTextView mtvValidUntil;

@NonNull
public final MaterialTextView mtvVoucherAmountText;

@NonNull
public final MaterialTextView mtvVoucherDetails;

@NonNull
public final MaterialTextView mtvVoucherTitle;

@NonNull
public final MaterialTextView mvtTitle;

@NonNull
public final RelativeLayout rlBottom;

/**
 * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The view under id toolbar
 * must be an instance of it for the assignment in bind to succeed.
 */
@NonNull
public final Toolbar toolbar;

/**
 * Called only by bind, after all lookups succeed. Eight arguments are MaterialTextViews and two
 * are RelativeLayouts, so if the parameter order and the call in bind drift apart, the code still
 * compiles but puts views into the wrong fields.
 */
private ActivityPromoDetailsBinding(@NonNull CoordinatorLayout rootView,
    @NonNull RelativeLayout cvVoucherImage, @NonNull ImageView ivBack,
    @NonNull ShapeableImageView ivVoucherLogo, @NonNull MaterialTextView mtvClaimNow,
    @NonNull MaterialTextView mtvLearnMore, @NonNull MaterialTextView mtvPromoCodeAmount,
    @NonNull MaterialTextView mtvValidUntil, @NonNull MaterialTextView mtvVoucherAmountText,
    @NonNull MaterialTextView mtvVoucherDetails, @NonNull MaterialTextView mtvVoucherTitle,
    @NonNull MaterialTextView mvtTitle, @NonNull RelativeLayout rlBottom, @NonNull Toolbar toolbar) {
  this.rootView = rootView;
  this.cvVoucherImage = cvVoucherImage;
  this.ivBack = ivBack;
  this.ivVoucherLogo = ivVoucherLogo;
  this.mtvClaimNow = mtvClaimNow;
  this.mtvLearnMore = mtvLearnMore;
  this.mtvPromoCodeAmount = mtvPromoCodeAmount;
  this.mtvValidUntil = mtvValidUntil;
  this.mtvVoucherAmountText = mtvVoucherAmountText;
  this.mtvVoucherDetails = mtvVoucherDetails;
  this.mtvVoucherTitle = mtvVoucherTitle;
  this.mvtTitle = mvtTitle;
  this.rlBottom = rlBottom;
  this.toolbar = toolbar;
}

@Override
@NonNull
public CoordinatorLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityPromoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent and no attachment. The returned root is detached, so the caller must
  // add it to a container or set it as content.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityPromoDetailsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is fixed at false, so the returned View is the layout root and not parent, which
  // keeps the input to bind correct. A non-null parent still lends its layout params.
  View root = inflater.inflate(R.layout.activity_promo_details, parent, false);
  if (attachToParent) {
    // Throws NullPointerException when attachToParent is true and parent is null.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityPromoDetailsBinding bind(@NonNull View rootView) {
  // Each required child is looked up in turn; the first missing one leaves the block with its id.
  int id;
  missingId: {
    id = R.id.cv_voucher_image;
    RelativeLayout cvVoucherImage = ViewBindings.findChildViewById(rootView, id);
    if (cvVoucherImage == null) {
      break missingId;
    }

    id = R.id.iv_back;
    ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
    if (ivBack == null) {
      break missingId;
    }

    id = R.id.iv_voucher_logo;
    ShapeableImageView ivVoucherLogo = ViewBindings.findChildViewById(rootView, id);
    if (ivVoucherLogo == null) {
      break missingId;
    }

    id = R.id.mtv_claim_now;
    MaterialTextView mtvClaimNow = ViewBindings.findChildViewById(rootView, id);
    if (mtvClaimNow == null) {
      break missingId;
    }

    id = R.id.mtv_learn_more;
    MaterialTextView mtvLearnMore = ViewBindings.findChildViewById(rootView, id);
    if (mtvLearnMore == null) {
      break missingId;
    }

    id = R.id.mtv_promo_code_amount;
    MaterialTextView mtvPromoCodeAmount = ViewBindings.findChildViewById(rootView, id);
    if (mtvPromoCodeAmount == null) {
      break missingId;
    }

    id = R.id.mtv_valid_until;
    MaterialTextView mtvValidUntil = ViewBindings.findChildViewById(rootView, id);
    if (mtvValidUntil == null) {
      break missingId;
    }

    id = R.id.mtv_voucher_amount_text;
    MaterialTextView mtvVoucherAmountText = ViewBindings.findChildViewById(rootView, id);
    if (mtvVoucherAmountText == null) {
      break missingId;
    }

    id = R.id.mtv_voucher_details;
    MaterialTextView mtvVoucherDetails = ViewBindings.findChildViewById(rootView, id);
    if (mtvVoucherDetails == null) {
      break missingId;
    }

    id = R.id.mtv_voucher_title;
    MaterialTextView mtvVoucherTitle = ViewBindings.findChildViewById(rootView, id);
    if (mtvVoucherTitle == null) {
      break missingId;
    }

    id = R.id.mvt_title;
    MaterialTextView mvtTitle = ViewBindings.findChildViewById(rootView, id);
    if (mvtTitle == null) {
      break missingId;
    }

    id = R.id.rl_bottom;
    RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
    if (rlBottom == null) {
      break missingId;
    }

    id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    // By this point every lookup has succeeded. Because of the cast, calling bind on a root that
    // is not a CoordinatorLayout fails only after all child lookups have run.
    return new ActivityPromoDetailsBinding((CoordinatorLayout) rootView, cvVoucherImage, ivBack,
        ivVoucherLogo, mtvClaimNow, mtvLearnMore, mtvPromoCodeAmount, mtvValidUntil,
        mtvVoucherAmountText, mtvVoucherDetails, mtvVoucherTitle, mvtTitle, rlBottom, toolbar);
  }
  // Example: with mtv_claim_now and toolbar both absent, the lookups run in the order above. id is
  // R.id.mtv_claim_now when the block breaks, so only that name reaches the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
