/*
 * Binds the activity_referral_rewards layout, whose root is a RelativeLayout, to an object holding
 * a final, typed reference to each of 13 named child views. inflate inflates the layout,
 * optionally attaches it to a parent, and passes the root to bind. bind resolves the ids in a
 * fixed order and throws on the first one that is absent, so a constructed binding never holds a
 * null view.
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

import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReferralRewardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final MaterialTextView mtvContinue;

  @NonNull
  public final MaterialTextView mtvCopyVoucher;

  @NonNull
  public final MaterialTextView mtvDetails;

  @NonNull
  public final MaterialTextView mtvReferralRewardsAmt;

  @NonNull
  public final MaterialTextView mtvShareLink;

  @NonNull
  public final MaterialTextView mtvSubMainTitle;

  @NonNull
  public final MaterialTextView mtvSubTitle;

  @NonNull
  public final MaterialTextView mtvVoucherCode;

  /**
   * Despite its name, this field is filled from the view with id rl_main, so the layout must give
   * that id to a Toolbar or bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout rlVoucher;

  @NonNull
  public final MaterialTextView tvTitle;

  private ReferralRewardsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llDetails, @NonNull MaterialTextView mtvContinue,
      @NonNull MaterialTextView mtvCopyVoucher, @NonNull MaterialTextView mtvDetails,
      @NonNull MaterialTextView mtvReferralRewardsAmt, @NonNull MaterialTextView mtvShareLink,
      @NonNull MaterialTextView mtvSubMainTitle, @NonNull MaterialTextView mtvSubTitle,
      @NonNull MaterialTextView mtvVoucherCode, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout rlVoucher, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llDetails = llDetails;
    this.mtvContinue = mtvContinue;
    this.mtvCopyVoucher = mtvCopyVoucher;
    this.mtvDetails = mtvDetails;
    this.mtvReferralRewardsAmt = mtvReferralRewardsAmt;
    this.mtvShareLink = mtvShareLink;
    this.mtvSubMainTitle = mtvSubMainTitle;
    this.mtvSubTitle = mtvSubTitle;
    this.mtvVoucherCode = mtvVoucherCode;
    this.toolbar = toolbar;
    this.rlVoucher = rlVoucher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root; parent only
    // lends layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_referral_rewards, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent even though the
      // parameter may be null otherwise.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralRewardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      // The field mtvContinue is resolved from the id spelled mtv_contine, so that exact id must
      // exist in the layout.
      id = R.id.mtv_contine;
      MaterialTextView mtvContinue = ViewBindings.findChildViewById(rootView, id);
      if (mtvContinue == null) {
        break missingId;
      }

      id = R.id.mtv_copy_voucher;
      MaterialTextView mtvCopyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (mtvCopyVoucher == null) {
        break missingId;
      }

      id = R.id.mtv_details;
      MaterialTextView mtvDetails = ViewBindings.findChildViewById(rootView, id);
      if (mtvDetails == null) {
        break missingId;
      }

      id = R.id.mtv_referral_rewards_amt;
      MaterialTextView mtvReferralRewardsAmt = ViewBindings.findChildViewById(rootView, id);
      if (mtvReferralRewardsAmt == null) {
        break missingId;
      }

      id = R.id.mtv_share_link;
      MaterialTextView mtvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (mtvShareLink == null) {
        break missingId;
      }

      id = R.id.mtv_sub_main_title;
      MaterialTextView mtvSubMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvSubMainTitle == null) {
        break missingId;
      }

      id = R.id.mtv_sub_title;
      MaterialTextView mtvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvSubTitle == null) {
        break missingId;
      }

      id = R.id.mtv_voucher_code;
      MaterialTextView mtvVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (mtvVoucherCode == null) {
        break missingId;
      }

      id = R.id.rl_main;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rl_voucher;
      RelativeLayout rlVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rlVoucher == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; it is reached only after all 13 lookups
      // succeed.
      return new ReferralRewardsBinding((RelativeLayout) rootView, ivBack, llDetails, mtvContinue,
          mtvCopyVoucher, mtvDetails, mtvReferralRewardsAmt, mtvShareLink, mtvSubMainTitle,
          mtvSubTitle, mtvVoucherCode, toolbar, rlVoucher, tvTitle);
    }
    // Uses the id left by the last lookup that ran, which is the first one in the order above to
    // come back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
