/*
 * Binds the activity_payment_options layout, including an extended floating action button and a
 * NonSwipeableViewPager, to final fields that callers read directly. Control runs from either
 * inflate overload into bind, which resolves fourteen ids one after another. bind builds the
 * object only if all fourteen exist and throws otherwise, so no partial binding is ever returned.
 * An instance holds no state beyond these references, which the constructor sets once.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;
import com.zenraren.customer.app.utilsClasses.custom.NonSwipeableViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_payment_options. All fourteen child fields are final and non-null. The root
 * stays private and is reached only through getRoot().
 */
public final class PaymentOptionsBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, narrower than the View that ViewBinding
   * declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabGenerateQrScan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottomNavigation;

  @NonNull
  public final MaterialTextView mtvJoinMerchantGroup;

  @NonNull
  public final MaterialTextView mtvRlScanToPay;

  @NonNull
  public final MaterialTextView mtvTitle;

  @NonNull
  public final RelativeLayout rlJoinMerchantGroup;

  @NonNull
  public final RelativeLayout rlJoinMerchantGroupMain;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlScanToPay;

  @NonNull
  public final RelativeLayout rlScanToPayMain;

  @NonNull
  public final ShapeableImageView sivJoinMerchantGroup;

  @NonNull
  public final ShapeableImageView sivRlScanToPay;

  /**
   * bind casts the found view directly to this class, so the layout must declare viewPager with
   * this class or a subclass.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Parameters follow the lookup order in bind. Several share a type, so swapping two
   * RelativeLayout arguments would still compile and bind the wrong views.
   */
  private PaymentOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtendedFloatingActionButton fabGenerateQrScan, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottomNavigation, @NonNull MaterialTextView mtvJoinMerchantGroup,
      @NonNull MaterialTextView mtvRlScanToPay, @NonNull MaterialTextView mtvTitle,
      @NonNull RelativeLayout rlJoinMerchantGroup,
      @NonNull RelativeLayout rlJoinMerchantGroupMain, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlScanToPay, @NonNull RelativeLayout rlScanToPayMain,
      @NonNull ShapeableImageView sivJoinMerchantGroup,
      @NonNull ShapeableImageView sivRlScanToPay, @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.fabGenerateQrScan = fabGenerateQrScan;
    this.ivBack = ivBack;
    this.llBottomNavigation = llBottomNavigation;
    this.mtvJoinMerchantGroup = mtvJoinMerchantGroup;
    this.mtvRlScanToPay = mtvRlScanToPay;
    this.mtvTitle = mtvTitle;
    this.rlJoinMerchantGroup = rlJoinMerchantGroup;
    this.rlJoinMerchantGroupMain = rlJoinMerchantGroupMain;
    this.rlMain = rlMain;
    this.rlScanToPay = rlScanToPay;
    this.rlScanToPayMain = rlScanToPayMain;
    this.sivJoinMerchantGroup = sivJoinMerchantGroup;
    this.sivRlScanToPay = sivRlScanToPay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view, so this method can return the inflated root.
    // The parent still lends its layout parameters to that root.
    View root = inflater.inflate(R.layout.activity_payment_options, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Fourteen lookups run in order, and each null one exits this block. The statement after the
    // block therefore runs only for a missing view, and the return inside is skipped.
    missingId: {
      id = R.id.fab_generate_qr_scan;
      ExtendedFloatingActionButton fabGenerateQrScan =
          (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabGenerateQrScan == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom_navigation;
      LinearLayout llBottomNavigation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigation == null) {
        break missingId;
      }

      id = R.id.mtv_join_merchant_group;
      MaterialTextView mtvJoinMerchantGroup = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvJoinMerchantGroup == null) {
        break missingId;
      }

      id = R.id.mtv_rl_scan_to_pay;
      MaterialTextView mtvRlScanToPay = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvRlScanToPay == null) {
        break missingId;
      }

      id = R.id.mtv_title;
      MaterialTextView mtvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      id = R.id.rl_join_merchant_group;
      RelativeLayout rlJoinMerchantGroup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlJoinMerchantGroup == null) {
        break missingId;
      }

      id = R.id.rl_join_merchant_group_main;
      RelativeLayout rlJoinMerchantGroupMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlJoinMerchantGroupMain == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_scan_to_pay;
      RelativeLayout rlScanToPay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlScanToPay == null) {
        break missingId;
      }

      id = R.id.rl_scan_to_pay_main;
      RelativeLayout rlScanToPayMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlScanToPayMain == null) {
        break missingId;
      }

      id = R.id.siv_join_merchant_group;
      ShapeableImageView sivJoinMerchantGroup = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (sivJoinMerchantGroup == null) {
        break missingId;
      }

      id = R.id.siv_rl_scan_to_pay;
      ShapeableImageView sivRlScanToPay = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (sivRlScanToPay == null) {
        break missingId;
      }

      // viewPager is the last id tried, so its absence is reported only when all thirteen earlier
      // views were found.
      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = (NonSwipeableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself is cast here, so a layout whose top view is not a RelativeLayout fails
      // even with every child present.
      return new PaymentOptionsBinding((RelativeLayout) rootView, fabGenerateQrScan, ivBack,
          llBottomNavigation, mtvJoinMerchantGroup, mtvRlScanToPay, mtvTitle, rlJoinMerchantGroup,
          rlJoinMerchantGroupMain, rlMain, rlScanToPay, rlScanToPayMain, sivJoinMerchantGroup,
          sivRlScanToPay, viewPager);
    }
    // Example: if ll_bottom_navigation is missing, fab_generate_qr_scan and iv_back pass and id
    // holds R.id.ll_bottom_navigation. The message then names that resource in
    // package:id/ll_bottom_navigation form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
