/*
 * Binds the notification-detail layout, whose root is a CoordinatorLayout, to seventeen typed
 * fields covering image views, material cards, text views, a ScrollView, two RelativeLayouts, a
 * toolbar and one plain View. Screen code gets an instance from either inflate overload or from
 * bind on an existing view, then reaches children through the fields and the root through getRoot.
 * bind resolves the ids one at a time in a fixed order; the first one missing aborts with a
 * NullPointerException naming it, so a returned object has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

public final class NotificationDetailsBinding implements ViewBinding {
  /**
   * The root is typed CoordinatorLayout, so the cast in bind fails unless the layout's top element
   * is one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNotifImage;

  @NonNull
  public final MaterialCardView mcvNotificationLogo;

  @NonNull
  public final MaterialCardView mcvNotificationLogoBig;

  @NonNull
  public final MaterialTextView mtvNotificationBody;

  @NonNull
  public final MaterialTextView mtvNotificationDate;

  @NonNull
  public final MaterialTextView mtvNotificationTitle;

  @NonNull
  public final MaterialTextView mtvNotificationType;

  @NonNull
  public final ScrollView nestedScrollview;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rvDetails;

  @NonNull
  public final ShapeableImageView sivProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Typed as a bare View, so only base View methods are available without a further cast.
   */
  @NonNull
  public final View view13;

  /**
   * Private: instances come only from bind, after every argument has been checked against null.
   */
  private NotificationDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivImage, @NonNull ImageView ivNotifImage,
      @NonNull MaterialCardView mcvNotificationLogo,
      @NonNull MaterialCardView mcvNotificationLogoBig,
      @NonNull MaterialTextView mtvNotificationBody,
      @NonNull MaterialTextView mtvNotificationDate,
      @NonNull MaterialTextView mtvNotificationTitle,
      @NonNull MaterialTextView mtvNotificationType, @NonNull ScrollView nestedScrollview,
      @NonNull RelativeLayout rlProfile, @NonNull RelativeLayout rvDetails,
      @NonNull ShapeableImageView sivProfile, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvTitle, @NonNull View view13) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivNotifImage = ivNotifImage;
    this.mcvNotificationLogo = mcvNotificationLogo;
    this.mcvNotificationLogoBig = mcvNotificationLogoBig;
    this.mtvNotificationBody = mtvNotificationBody;
    this.mtvNotificationDate = mtvNotificationDate;
    this.mtvNotificationTitle = mtvNotificationTitle;
    this.mtvNotificationType = mtvNotificationType;
    this.nestedScrollview = nestedScrollview;
    this.rlProfile = rlProfile;
    this.rvDetails = rvDetails;
    this.sivProfile = sivProfile;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and the add is done by hand, which keeps the return value the
    // inflated root instead of the parent; with attachToParent true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDetailsBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last assignment survives a break and can be named
    // in the exception.
    int id;
    // Seventeen lookups run in the order below; if the first six resolve and mtv_notification_body
    // is absent, the break leaves id at R.id.mtv_notification_body and the remaining ten lookups
    // never run.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_notif_image;
      ImageView ivNotifImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifImage == null) {
        break missingId;
      }

      id = R.id.mcv_notification_logo;
      // findChildViewById is generic, so a view found under this id but of a different class fails
      // with ClassCastException here, not with the missing-id exception.
      MaterialCardView mcvNotificationLogo = ViewBindings.findChildViewById(rootView, id);
      if (mcvNotificationLogo == null) {
        break missingId;
      }

      id = R.id.mcv_notification_logo_big;
      MaterialCardView mcvNotificationLogoBig = ViewBindings.findChildViewById(rootView, id);
      if (mcvNotificationLogoBig == null) {
        break missingId;
      }

      id = R.id.mtv_notification_body;
      MaterialTextView mtvNotificationBody = ViewBindings.findChildViewById(rootView, id);
      if (mtvNotificationBody == null) {
        break missingId;
      }

      id = R.id.mtv_notification_date;
      MaterialTextView mtvNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (mtvNotificationDate == null) {
        break missingId;
      }

      id = R.id.mtv_notification_title;
      MaterialTextView mtvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.mtv_notification_type;
      MaterialTextView mtvNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (mtvNotificationType == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      ScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.rl_profile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RelativeLayout rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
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

      id = R.id.view13;
      // Any widget class carrying this id satisfies this lookup, since the target type is plain
      // View.
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // Reached only after all seventeen checks pass; the CoordinatorLayout cast is the one check
      // left, and it throws ClassCastException for any other root type.
      return new NotificationDetailsBinding((CoordinatorLayout) rootView, ivBack, ivDelete,
          ivImage, ivNotifImage, mcvNotificationLogo, mcvNotificationLogoBig, mtvNotificationBody,
          mtvNotificationDate, mtvNotificationTitle, mtvNotificationType, nestedScrollview,
          rlProfile, rvDetails, sivProfile, toolbar, tvTitle, view13);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
