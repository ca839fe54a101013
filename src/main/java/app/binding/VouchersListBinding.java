/*
 * Gives typed access to the fourteen required child views of activity_vouchers_list, under a
 * CoordinatorLayout root. inflate creates the view tree, optionally attaches it, and delegates to
 * bind. bind resolves each child by ID in declaration order and stops at the first absent one. A
 * successful bind yields fields that are final and non-null for the binding's lifetime. A failed
 * bind yields a NullPointerException naming the missing resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VouchersListBinding implements ViewBinding {
  /**
   * Exposed only by getRoot, which returns it as a CoordinatorLayout rather than a plain View.
   */
  private final CoordinatorLayout rootView;

  public final RelativeLayout addVoucher;

  public final ImageView btnSearch;

  /**
   * Bound from R.id.et_search1, so the field name drops the numeric suffix of its resource ID.
   */
  public final EditText etSearch;

  public final FrameLayout flSearch;

  public final ImageView ivBack;

  public final MaterialTextView ivLogo;

  public final LinearLayout llSearch;

  public final MaterialTextView mtvHowToAddVoucher;

  public final MaterialTextView mtvNoVouchersList;

  public final RelativeLayout rlHowToAddVoucher;

  public final RecyclerView rvVouchers;

  public final SearchView searchView;

  public final ShimmerFrameLayout shimmerVouchers;

  public final Toolbar toolbarMain;

  /**
   * Only bind calls this constructor, after each lookup has succeeded. The argument order must
   * match the call in bind exactly, because several parameters share a type and would be swapped
   * silently.
   */
  private VouchersListBinding(CoordinatorLayout rootView,
      RelativeLayout addVoucher, ImageView btnSearch, EditText etSearch,
      FrameLayout flSearch, ImageView ivBack, MaterialTextView ivLogo,
      LinearLayout llSearch, MaterialTextView mtvHowToAddVoucher,
      MaterialTextView mtvNoVouchersList, RelativeLayout rlHowToAddVoucher,
      RecyclerView rvVouchers, SearchView searchView,
      ShimmerFrameLayout shimmerVouchers, Toolbar toolbarMain) {
    this.rootView = rootView;
    this.addVoucher = addVoucher;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llSearch = llSearch;
    this.mtvHowToAddVoucher = mtvHowToAddVoucher;
    this.mtvNoVouchersList = mtvNoVouchersList;
    this.rlHowToAddVoucher = rlHowToAddVoucher;
    this.rvVouchers = rvVouchers;
    this.searchView = searchView;
    this.shimmerVouchers = shimmerVouchers;
    this.toolbarMain = toolbarMain;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent and no attachment, leaving the caller to place getRoot() in a
   * container or set it as content.
   */
  public static VouchersListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VouchersListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false here is deliberate even when attachToParent is true. Inflating with attachment
    // would return the parent instead of the layout root, and bind would then search the wrong
    // tree and cast it to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_vouchers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VouchersListBinding bind(View rootView) {
    int id;
    // The labeled block lets every lookup share a single exit. A break skips the constructor call
    // and lands on the throw, with id left at the failing resource. For example, if
    // shimmer_vouchers is absent, the twelve earlier lookups succeed and the message names
    // shimmer_vouchers.
    missingId: {
      id = R.id.add_voucher;
      RelativeLayout addVoucher = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (addVoucher == null) {
        break missingId;
      }

      // This resource ID is camelCase, unlike the others, and it must match the android:id in the
      // layout exactly for the lookup to succeed.
      id = R.id.btnSearch;
      ImageView btnSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search1;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      MaterialTextView ivLogo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mtv_how_to_add_voucher;
      MaterialTextView mtvHowToAddVoucher = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvHowToAddVoucher == null) {
        break missingId;
      }

      id = R.id.mtv_no_vouchers_list;
      MaterialTextView mtvNoVouchersList = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvNoVouchersList == null) {
        break missingId;
      }

      id = R.id.rl_how_to_add_voucher;
      RelativeLayout rlHowToAddVoucher = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHowToAddVoucher == null) {
        break missingId;
      }

      id = R.id.rv_vouchers;
      RecyclerView rvVouchers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVouchers == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.shimmer_vouchers;
      ShimmerFrameLayout shimmerVouchers = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerVouchers == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout, or this cast throws ClassCastException after
      // all fourteen children were found.
      return new VouchersListBinding((CoordinatorLayout) rootView, addVoucher, btnSearch, etSearch,
          flSearch, ivBack, ivLogo, llSearch, mtvHowToAddVoucher, mtvNoVouchersList,
          rlHowToAddVoucher, rvVouchers, searchView, shimmerVouchers, toolbarMain);
    }
    // The message carries the full resource name, not the integer, so a missing view can be traced
    // to its layout ID.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
