/*
 * Gives typed access to the child views of the bottomsheet_show_vouchers layout, whose root is a
 * CoordinatorLayout. Both inflate overloads build the view tree from that resource and pass it to
 * bind. bind finds all twelve required children by id and passes them, with the root, to the
 * private constructor. A binding is therefore only returned with every reference filled; if any
 * child is absent, bind throws instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

public final class BottomSheetVouchersBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot, which narrows the ViewBinding
   * return type to CoordinatorLayout for callers.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText acetVoucher;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final LinearLayoutCompat llVoucherOptions;

  @NonNull
  public final MaterialTextView mtvApplyVoucher;

  @NonNull
  public final MaterialTextView mtvConfirmVoucher;

  @NonNull
  public final MaterialTextView mtvNoVouchersList;

  @NonNull
  public final MaterialTextView mtvTitle;

  @NonNull
  public final MaterialTextView mtvTitle2;

  @NonNull
  public final RelativeLayout rlApplyVoucher;

  @NonNull
  public final LinearLayoutCompat rlTotalAmountFrame;

  @NonNull
  public final RecyclerView rvVouchers;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every lookup has succeeded, so each final field is assigned once
   * and none of them is null.
   */
  private BottomSheetVouchersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText acetVoucher, @NonNull LinearLayout llVoucher,
      @NonNull LinearLayoutCompat llVoucherOptions, @NonNull MaterialTextView mtvApplyVoucher,
      @NonNull MaterialTextView mtvConfirmVoucher, @NonNull MaterialTextView mtvNoVouchersList,
      @NonNull MaterialTextView mtvTitle, @NonNull MaterialTextView mtvTitle2,
      @NonNull RelativeLayout rlApplyVoucher, @NonNull LinearLayoutCompat rlTotalAmountFrame,
      @NonNull RecyclerView rvVouchers, @NonNull View view) {
    this.rootView = rootView;
    this.acetVoucher = acetVoucher;
    this.llVoucher = llVoucher;
    this.llVoucherOptions = llVoucherOptions;
    this.mtvApplyVoucher = mtvApplyVoucher;
    this.mtvConfirmVoucher = mtvConfirmVoucher;
    this.mtvNoVouchersList = mtvNoVouchersList;
    this.mtvTitle = mtvTitle;
    this.mtvTitle2 = mtvTitle2;
    this.rlApplyVoucher = rlApplyVoucher;
    this.rlTotalAmountFrame = rlTotalAmountFrame;
    this.rvVouchers = rvVouchers;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes and leaves the view
   * unattached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static BottomSheetVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the check below because inflating with attachToRoot true would return the parent
    // rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.bottomsheet_show_vouchers, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVouchersBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.acet_voucher;
      EditText acetVoucher = ViewBindings.findChildViewById(rootView, id);
      if (acetVoucher == null) {
        break missingId;
      }

      id = R.id.ll_voucher;
      LinearLayout llVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = R.id.ll_voucher_options;
      LinearLayoutCompat llVoucherOptions = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherOptions == null) {
        break missingId;
      }

      id = R.id.mtv_apply_voucher;
      MaterialTextView mtvApplyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (mtvApplyVoucher == null) {
        break missingId;
      }

      id = R.id.mtv_confirm_voucher;
      MaterialTextView mtvConfirmVoucher = ViewBindings.findChildViewById(rootView, id);
      if (mtvConfirmVoucher == null) {
        break missingId;
      }

      id = R.id.mtv_no_vouchers_list;
      MaterialTextView mtvNoVouchersList = ViewBindings.findChildViewById(rootView, id);
      if (mtvNoVouchersList == null) {
        break missingId;
      }

      id = R.id.mtv_title;
      MaterialTextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      id = R.id.mtv_title2;
      MaterialTextView mtvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle2 == null) {
        break missingId;
      }

      id = R.id.rl_apply_voucher;
      RelativeLayout rlApplyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rlApplyVoucher == null) {
        break missingId;
      }

      id = R.id.rl_total_amount_frame;
      LinearLayoutCompat rlTotalAmountFrame = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalAmountFrame == null) {
        break missingId;
      }

      id = R.id.rvVouchers;
      RecyclerView rvVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rvVouchers == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout. A root of any other type fails
      // here with a ClassCastException, not with the missing-view message.
      return new BottomSheetVouchersBinding((CoordinatorLayout) rootView, acetVoucher, llVoucher,
          llVoucherOptions, mtvApplyVoucher, mtvConfirmVoucher, mtvNoVouchersList, mtvTitle,
          mtvTitle2, rlApplyVoucher, rlTotalAmountFrame, rvVouchers, view);
    }
    // This is reached only through a break. getResourceName turns the last tried integer id into
    // its resource name, so a layout lacking mtv_title reports that entry's name rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
