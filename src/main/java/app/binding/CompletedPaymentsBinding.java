/*
 * Holds direct references to the four views of the fragment_completed layout: a scroll container,
 * an empty-state text, a list and a shimmer placeholder, all under a RelativeLayout root. inflate
 * builds the view tree and passes its root to bind. bind finds and checks every required view,
 * then hands them to the private constructor. If any view is absent, no instance is made and bind
 * throws instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompletedPaymentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView completedNestedScrollView;

  @NonNull
  public final MaterialTextView noCompletedPaymentsText;

  @NonNull
  public final RecyclerView completedList;

  @NonNull
  public final ShimmerFrameLayout shimmerCompleted;

  private CompletedPaymentsBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView completedNestedScrollView,
      @NonNull MaterialTextView noCompletedPaymentsText, @NonNull RecyclerView completedList,
      @NonNull ShimmerFrameLayout shimmerCompleted) {
    this.rootView = rootView;
    this.completedNestedScrollView = completedNestedScrollView;
    this.noCompletedPaymentsText = noCompletedPaymentsText;
    this.completedList = completedList;
    this.shimmerCompleted = shimmerCompleted;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater build the root's layout params
    // from it without adding the root, so bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_completed, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedPaymentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves id holding the first missing view in
      // this order; if the list and shimmer are both absent, only rv_completed_list is reported.
      id = R.id.completed_nested_scrollview;
      NestedScrollView completedNestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (completedNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mtv_no_completed_payments;
      MaterialTextView noCompletedPaymentsText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noCompletedPaymentsText == null) {
        break missingId;
      }

      id = R.id.rv_completed_list;
      RecyclerView completedList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (completedList == null) {
        break missingId;
      }

      id = R.id.shimmer_completed;
      ShimmerFrameLayout shimmerCompleted = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerCompleted == null) {
        break missingId;
      }

      // This cast needs the view passed to bind to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CompletedPaymentsBinding((RelativeLayout) rootView, completedNestedScrollView,
          noCompletedPaymentsText, completedList, shimmerCompleted);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
