/*
 * Gives typed access to the child views of the activity_dashboard layout, whose root is a
 * RelativeLayout. The inflate overloads build the view tree and hand it to bind. bind looks up
 * fourteen required children by id and passes them, together with the root, to the private
 * constructor. The root is stored twice: as the private rootLayout returned by getRoot, and as the
 * public rootContainer field, both holding the same object. A missing child makes bind throw, so
 * any binding that is returned has every field filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenraren.customer.app.R;
import com.steelkiwi.library.view.BadgeHolderLayout;

public final class DashboardBinding implements ViewBinding {
  /**
   * Private handle to the root, exposed through getRoot; it holds the same instance as
   * rootContainer.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final BadgeHolderLayout badgeLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CardView cvSearchView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final ImageView ivNotificationsBadge;

  @NonNull
  public final LinearLayout llProfileMain;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final Toolbar llToolbar;

  /**
   * Not found by an id lookup: bind fills it by casting the root view itself, so it is the same
   * object as rootLayout.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout rlMerchantLogo;

  @NonNull
  public final RelativeLayout rlNotifications;

  @NonNull
  public final ShapeableImageView sivDashboardBgImg;

  @NonNull
  public final ShapeableImageView sivProfile;

  /**
   * Only bind calls this, once every lookup has succeeded. rootLayout and rootContainer receive
   * the same root reference.
   */
  private DashboardBinding(@NonNull RelativeLayout rootLayout, @NonNull BadgeHolderLayout badgeLayout,
      @NonNull BottomNavigationView bottomNavigation, @NonNull CardView cvSearchView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivLogo,
      @NonNull ImageView ivNotifications, @NonNull ImageView ivNotificationsBadge,
      @NonNull LinearLayout llProfileMain, @NonNull LinearLayout llSearch,
      @NonNull Toolbar llToolbar, @NonNull RelativeLayout rootContainer,
      @NonNull RelativeLayout rlMerchantLogo, @NonNull RelativeLayout rlNotifications,
      @NonNull ShapeableImageView sivDashboardBgImg, @NonNull ShapeableImageView sivProfile) {
    this.rootLayout = rootLayout;
    this.badgeLayout = badgeLayout;
    this.bottomNavigation = bottomNavigation;
    this.cvSearchView = cvSearchView;
    this.frameLayout = frameLayout;
    this.ivLogo = ivLogo;
    this.ivNotifications = ivNotifications;
    this.ivNotificationsBadge = ivNotificationsBadge;
    this.llProfileMain = llProfileMain;
    this.llSearch = llSearch;
    this.llToolbar = llToolbar;
    this.rootContainer = rootContainer;
    this.rlMerchantLogo = rlMerchantLogo;
    this.rlNotifications = rlNotifications;
    this.sivDashboardBgImg = sivDashboardBgImg;
    this.sivProfile = sivProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes no parent and no attach request, so the root's layout_ attributes are not applied and
   * the caller must place getRoot() in a container.
   */
  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be generated for the root. Attaching is done
    // separately below because inflating with attachToRoot true would return the parent, not the
    // dashboard root that bind expects.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // id is updated before each lookup so the throw after the block can name whichever view was
      // absent.
      id = R.id.badge_layout;
      BadgeHolderLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cvSearchView;
      CardView cvSearchView = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_notifications;
      ImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.iv_notifications_badge;
      ImageView ivNotificationsBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationsBadge == null) {
        break missingId;
      }

      id = R.id.ll_profile_main;
      LinearLayout llProfileMain = ViewBindings.findChildViewById(rootView, id);
      if (llProfileMain == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      Toolbar llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      // The root is cast partway through the lookups. A missing child checked earlier, such as
      // ll_toolbar, is reported first. A root that is not a RelativeLayout fails here with a
      // ClassCastException before rl_merchant_logo and the later ids are checked.
      RelativeLayout rootContainer = (RelativeLayout) rootView;
      id = R.id.rl_merchant_logo;
      RelativeLayout rlMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlMerchantLogo == null) {
        break missingId;
      }

      id = R.id.rl_notifications;
      RelativeLayout rlNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifications == null) {
        break missingId;
      }

      id = R.id.siv_dashboard_bg_img;
      ShapeableImageView sivDashboardBgImg = ViewBindings.findChildViewById(rootView, id);
      if (sivDashboardBgImg == null) {
        break missingId;
      }

      id = R.id.siv_profile;
      ShapeableImageView sivProfile = ViewBindings.findChildViewById(rootView, id);
      if (sivProfile == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so the first argument and
      // rootContainer both refer to the root view.
      return new DashboardBinding((RelativeLayout) rootView, badgeLayout, bottomNavigation,
          cvSearchView, frameLayout, ivLogo, ivNotifications, ivNotificationsBadge, llProfileMain,
          llSearch, llToolbar, rootContainer, rlMerchantLogo, rlNotifications, sivDashboardBgImg,
          sivProfile);
    }
    // This is reached only through a break, with id still holding the last id tried.
    // getResourceName turns that id into a readable name; for example, a layout without iv_logo
    // produces a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
