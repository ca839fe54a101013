/*
 * Holds typed references to the eight required views of the notifications-list layout, among them
 * a RecyclerView, a ShimmerFrameLayout and several text and image views, under a RelativeLayout
 * root. An instance exists only after bind has found every id in order. The inflate overloads
 * create the view tree and hand it to bind, and a missing id stops construction with an exception
 * naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

public final class NotificationsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialTextView mtvNoNotificationsList;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RecyclerView rvNotificationsList;

  /**
   * ShimmerFrameLayout comes from the shimmer library; bind looks it up like any other view and
   * fails the same way if it is absent.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerNotifications;

  @NonNull
  public final ShapeableImageView sivProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private so that bind, which rejects nulls, is the only source of instances.
   */
  private NotificationsListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull MaterialTextView mtvNoNotificationsList, @NonNull RelativeLayout rlProfile,
      @NonNull RecyclerView rvNotificationsList,
      @NonNull ShimmerFrameLayout shimmerNotifications, @NonNull ShapeableImageView sivProfile,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mtvNoNotificationsList = mtvNoNotificationsList;
    this.rlProfile = rlProfile;
    this.rvNotificationsList = rvNotificationsList;
    this.shimmerNotifications = shimmerNotifications;
    this.sivProfile = sivProfile;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes layout params only; the manual addView below attaches it when
    // asked, so the result is always this layout's root, and a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_notifications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsListBinding bind(@NonNull View rootView) {
    // Kept outside the block so the exception path can read the id of the failed lookup.
    int id;
    // Eight lookups in order; if the first seven succeed and tvTitle is absent, id ends as
    // R.id.tvTitle and no instance is built.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mtv_no_notifications_list;
      MaterialTextView mtvNoNotificationsList = ViewBindings.findChildViewById(rootView, id);
      if (mtvNoNotificationsList == null) {
        break missingId;
      }

      id = R.id.rl_profile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.rv_notifications_list;
      RecyclerView rvNotificationsList = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationsList == null) {
        break missingId;
      }

      id = R.id.shimmer_notifications;
      // The generic lookup means a view of another class under this id throws ClassCastException
      // at the assignment rather than taking the null path.
      ShimmerFrameLayout shimmerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNotifications == null) {
        break missingId;
      }

      id = R.id.siv_profile;
      ShapeableImageView sivProfile = ViewBindings.findChildViewById(rootView, id);
      if (sivProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top element
      // is of another type.
      return new NotificationsListBinding((RelativeLayout) rootView, ivBack, mtvNoNotificationsList,
          rlProfile, rvNotificationsList, shimmerNotifications, sivProfile, toolbar, tvTitle);
    }
    // Entered only via break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
