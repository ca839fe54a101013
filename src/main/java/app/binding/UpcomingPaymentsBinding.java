/*
 * Wraps an already inflated view tree whose root is a RelativeLayout and exposes four of its
 * children as typed fields. It has no inflate() method, so bind() is the only entry point and the
 * caller supplies the root. bind() resolves each child id in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpcomingPaymentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView mtvNoUpcomingPayments;

  @NonNull
  public final RecyclerView rvUpcomingList;

  @NonNull
  public final ShimmerFrameLayout shimmerUpcoming;

  /**
   * Bound to R.id.upcoming_nested_scrollview, whose spelling differs from this field's name.
   */
  @NonNull
  public final NestedScrollView upcomingNestedScrollView;

  private UpcomingPaymentsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView mtvNoUpcomingPayments, @NonNull RecyclerView rvUpcomingList,
      @NonNull ShimmerFrameLayout shimmerUpcoming,
      @NonNull NestedScrollView upcomingNestedScrollView) {
    this.rootView = rootView;
    this.mtvNoUpcomingPayments = mtvNoUpcomingPayments;
    this.rvUpcomingList = rvUpcomingList;
    this.shimmerUpcoming = shimmerUpcoming;
    this.upcomingNestedScrollView = upcomingNestedScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  // Looks up every required child view; the first one missing ends the block and is reported.
  @NonNull
  public static UpcomingPaymentsBinding bind(@NonNull View rootView) {
    // Holds the id last attempted, so the error after the block names the missing view.
    int id;
    // With both shimmer_upcoming and rv_upcoming_list absent, rv_upcoming_list is reported because
    // it is searched first.
    missingId: {
      id = R.id.mtv_no_upcoming_payments;
      MaterialTextView mtvNoUpcomingPayments = ViewBindings.findChildViewById(rootView, id);
      if (mtvNoUpcomingPayments == null) {
        break missingId;
      }

      id = R.id.rv_upcoming_list;
      RecyclerView rvUpcomingList = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcomingList == null) {
        break missingId;
      }

      id = R.id.shimmer_upcoming;
      ShimmerFrameLayout shimmerUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (shimmerUpcoming == null) {
        break missingId;
      }

      id = R.id.upcoming_nested_scrollview;
      NestedScrollView upcomingNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingNestedScrollView == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a RelativeLayout, even if all four
      // children were found.
      return new UpcomingPaymentsBinding((RelativeLayout) rootView, mtvNoUpcomingPayments,
          rvUpcomingList, shimmerUpcoming, upcomingNestedScrollView);
    }
    // The package:id/entry name from getResourceName makes the message identify the layout
    // resource, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
