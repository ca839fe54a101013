/*
 * Holds typed references to the views of the activity_transaction_invoice layout, whose root must
 * be a CoordinatorLayout. The one-argument inflate delegates to the three-argument inflate, which
 * inflates the layout, optionally attaches it to a parent and then calls bind. bind looks up each
 * required child ID in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that resource. When every lookup succeeds, it passes all the
 * found views to the private constructor, which stores each in a final field that is never
 * reassigned.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

/**
 * Instances come only from bind, either directly or through inflate, so a binding that exists
 * always has every field non-null. Each field refers to a view inside the same inflated tree as
 * getRoot().
 */
public final class TransactionInvoiceBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that class. It is private, so
   * callers reach it only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout attachImagesLayout;

  /**
   * Bound to R.id.mtv_error_description, while errorDescriptionText takes
   * R.id.mtv_error_description_text. Most label and value pairs follow this rule: the bare ID goes
   * to the Label field and the ID ending in _text goes to the Text field.
   */
  @NonNull
  public final MaterialTextView errorDescriptionLabel;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final ImageView infoImage2;

  /**
   * Bound to R.id.tv_info1, and infoText is bound to R.id.tv_info. The numbers in the field names
   * follow the IDs, so info1Text is not the first of a series that starts at zero.
   */
  @NonNull
  public final MaterialTextView info1Text;

  @NonNull
  public final MaterialTextView infoText;

  /**
   * Bound to R.id.mtv_merchant_text, not to an ID with "label" in it. It is a separate view from
   * merchantNameText, which is bound to R.id.mtv_merchant_name.
   */
  @NonNull
  public final MaterialTextView merchantLabelText;

  /**
   * Bound to R.id.siv_logo. It is a different view from merchantLogoImage, which uses
   * R.id.iv_merchant_logo even though both are ShapeableImageView, so the two are easy to mix up.
   */
  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final ShapeableImageView merchantLogoImage;

  @NonNull
  public final RelativeLayout merchantLogoLayout;

  @NonNull
  public final MaterialTextView merchantNameText;

  @NonNull
  public final MaterialTextView merchantAddressText;

  @NonNull
  public final MaterialTextView dashText;

  @NonNull
  public final LinearLayout paymentAndOrderIdLayout;

  /**
   * Bound to R.id.mtv_order_id. The value view is orderIdText on R.id.mtv_order_id_text, so this
   * field and that one must not be swapped.
   */
  @NonNull
  public final MaterialTextView orderIdLabel;

  @NonNull
  public final MaterialTextView errorDescriptionText;

  @NonNull
  public final LinearLayout paymentTypeAndStatusLayout;

  @NonNull
  public final MaterialTextView orderIdText;

  @NonNull
  public final MaterialTextView paymentDateText;

  @NonNull
  public final MaterialTextView imageStatus1Text;

  /**
   * Bound to R.id.view, a plain View with no subclass requirement. The divider numbers run one
   * ahead of the IDs: divider1 is view, divider2 is view1, and so on up to divider5 on view4.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final RelativeLayout errorDescriptionLayout;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final MaterialTextView counterTimeText;

  @NonNull
  public final MaterialTextView imageStatus2Text;

  /**
   * Bound to R.id.view1, following the one-ahead numbering between the divider fields and the view
   * IDs.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final MaterialTextView uploadNowText;

  /**
   * Bound to R.id.view2.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final RelativeLayout uploadUserAccDetailsLayout;

  @NonNull
  public final RelativeLayout uploadUserBackIdCardLayout;

  @NonNull
  public final MaterialTextView paymentIdLabel;

  @NonNull
  public final MaterialTextView paymentDetailsText;

  @NonNull
  public final MaterialTextView paymentIdText;

  @NonNull
  public final RelativeLayout paymentDetailsLayout;

  @NonNull
  public final MaterialTextView paymentTermText;

  @NonNull
  public final RelativeLayout amountDetailsLayout;

  @NonNull
  public final MaterialTextView paymentTypeLabel;

  @NonNull
  public final MaterialTextView subTotalAmountText;

  @NonNull
  public final MaterialTextView subTotalLabel;

  @NonNull
  public final RelativeLayout referralAmountLayout;

  @NonNull
  public final MaterialTextView totalAmountText;

  @NonNull
  public final MaterialTextView paymentTypeText;

  /**
   * Bound to R.id.view3.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final MaterialTextView paymentStatusLabel;

  @NonNull
  public final MaterialTextView referralAmountText;

  /**
   * Bound to R.id.view4, the last ID that bind checks before building the binding.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final MaterialTextView paymentStatusText;

  @NonNull
  public final RelativeLayout voucherAmountLayout;

  @NonNull
  public final MaterialTextView voucherAmountText;

  @NonNull
  public final RelativeLayout paymentDescriptionLayout;

  @NonNull
  public final MaterialTextView paymentDescriptionLabel;

  @NonNull
  public final RelativeLayout subTotalLayout;

  @NonNull
  public final MaterialTextView paymentDescriptionText;

  @NonNull
  public final MaterialTextView voucherAmountLabel;

  @NonNull
  public final RelativeLayout adminFeeLayout;

  @NonNull
  public final MaterialTextView referralAmountLabel;

  /**
   * Bound to R.id.mtv_admin_fee_amount, which has no _text suffix. adminAmountText below takes
   * R.id.mtv_admin_amount_text, so the usual label and value suffix rule does not tell these two
   * apart.
   */
  @NonNull
  public final MaterialTextView adminFeeAmountText;

  /**
   * Bound to R.id.mtv_admin_amount_text.
   */
  @NonNull
  public final MaterialTextView adminAmountText;

  /**
   * Bound to R.id.mvt_title, with the letters mvt rather than the mtv used by the other text IDs,
   * so searching the layout for mtv_title will not find it.
   */
  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final RelativeLayout userBackIdCardLayout;

  @NonNull
  public final RelativeLayout userAccDetailsLayout;

  @NonNull
  public final ImageView userAccDetailsImage;

  @NonNull
  public final ImageView userBackIdCardImage;

  /**
   * The constructor is private, so the null checks in bind are the only way in. The parameters are
   * positional and many share the type MaterialTextView, so swapping two arguments in the call
   * from bind would still compile but would wire each field to the wrong view.
   */
  private TransactionInvoiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout attachImagesLayout,
      @NonNull MaterialTextView errorDescriptionLabel, @NonNull ImageView infoImage,
      @NonNull ImageView infoImage2, @NonNull MaterialTextView info1Text,
      @NonNull MaterialTextView infoText, @NonNull MaterialTextView merchantLabelText,
      @NonNull ShapeableImageView logoImage, @NonNull ShapeableImageView merchantLogoImage,
      @NonNull RelativeLayout merchantLogoLayout, @NonNull MaterialTextView merchantNameText,
      @NonNull MaterialTextView merchantAddressText, @NonNull MaterialTextView dashText,
      @NonNull LinearLayout paymentAndOrderIdLayout, @NonNull MaterialTextView orderIdLabel,
      @NonNull MaterialTextView errorDescriptionText,
      @NonNull LinearLayout paymentTypeAndStatusLayout, @NonNull MaterialTextView orderIdText,
      @NonNull MaterialTextView paymentDateText, @NonNull MaterialTextView imageStatus1Text,
      @NonNull View divider1, @NonNull RelativeLayout errorDescriptionLayout,
      @NonNull ImageView statusImage, @NonNull MaterialTextView counterTimeText,
      @NonNull MaterialTextView imageStatus2Text, @NonNull View divider2,
      @NonNull MaterialTextView uploadNowText, @NonNull View divider3,
      @NonNull RelativeLayout uploadUserAccDetailsLayout,
      @NonNull RelativeLayout uploadUserBackIdCardLayout, @NonNull MaterialTextView paymentIdLabel,
      @NonNull MaterialTextView paymentDetailsText, @NonNull MaterialTextView paymentIdText,
      @NonNull RelativeLayout paymentDetailsLayout, @NonNull MaterialTextView paymentTermText,
      @NonNull RelativeLayout amountDetailsLayout, @NonNull MaterialTextView paymentTypeLabel,
      @NonNull MaterialTextView subTotalAmountText, @NonNull MaterialTextView subTotalLabel,
      @NonNull RelativeLayout referralAmountLayout, @NonNull MaterialTextView totalAmountText,
      @NonNull MaterialTextView paymentTypeText, @NonNull View divider4,
      @NonNull MaterialTextView paymentStatusLabel, @NonNull MaterialTextView referralAmountText,
      @NonNull View divider5, @NonNull MaterialTextView paymentStatusText,
      @NonNull RelativeLayout voucherAmountLayout, @NonNull MaterialTextView voucherAmountText,
      @NonNull RelativeLayout paymentDescriptionLayout,
      @NonNull MaterialTextView paymentDescriptionLabel, @NonNull RelativeLayout subTotalLayout,
      @NonNull MaterialTextView paymentDescriptionText, @NonNull MaterialTextView voucherAmountLabel,
      @NonNull RelativeLayout adminFeeLayout, @NonNull MaterialTextView referralAmountLabel,
      @NonNull MaterialTextView adminFeeAmountText, @NonNull MaterialTextView adminAmountText,
      @NonNull MaterialTextView title, @NonNull RelativeLayout toolbarLayout,
      @NonNull RelativeLayout userBackIdCardLayout, @NonNull RelativeLayout userAccDetailsLayout,
      @NonNull ImageView userAccDetailsImage, @NonNull ImageView userBackIdCardImage) {
    // Plain assignments with no checks. The @NonNull promise on the fields rests entirely on bind
    // having rejected every missing view beforehand.
    this.rootView = rootView;
    this.backImage = backImage;
    this.attachImagesLayout = attachImagesLayout;
    this.errorDescriptionLabel = errorDescriptionLabel;
    this.infoImage = infoImage;
    this.infoImage2 = infoImage2;
    this.info1Text = info1Text;
    this.infoText = infoText;
    this.merchantLabelText = merchantLabelText;
    this.logoImage = logoImage;
    this.merchantLogoImage = merchantLogoImage;
    this.merchantLogoLayout = merchantLogoLayout;
    this.merchantNameText = merchantNameText;
    this.merchantAddressText = merchantAddressText;
    this.dashText = dashText;
    this.paymentAndOrderIdLayout = paymentAndOrderIdLayout;
    this.orderIdLabel = orderIdLabel;
    this.errorDescriptionText = errorDescriptionText;
    this.paymentTypeAndStatusLayout = paymentTypeAndStatusLayout;
    this.orderIdText = orderIdText;
    this.paymentDateText = paymentDateText;
    this.imageStatus1Text = imageStatus1Text;
    this.divider1 = divider1;
    this.errorDescriptionLayout = errorDescriptionLayout;
    this.statusImage = statusImage;
    this.counterTimeText = counterTimeText;
    this.imageStatus2Text = imageStatus2Text;
    this.divider2 = divider2;
    this.uploadNowText = uploadNowText;
    this.divider3 = divider3;
    this.uploadUserAccDetailsLayout = uploadUserAccDetailsLayout;
    this.uploadUserBackIdCardLayout = uploadUserBackIdCardLayout;
    this.paymentIdLabel = paymentIdLabel;
    this.paymentDetailsText = paymentDetailsText;
    this.paymentIdText = paymentIdText;
    this.paymentDetailsLayout = paymentDetailsLayout;
    this.paymentTermText = paymentTermText;
    this.amountDetailsLayout = amountDetailsLayout;
    this.paymentTypeLabel = paymentTypeLabel;
    this.subTotalAmountText = subTotalAmountText;
    this.subTotalLabel = subTotalLabel;
    this.referralAmountLayout = referralAmountLayout;
    this.totalAmountText = totalAmountText;
    this.paymentTypeText = paymentTypeText;
    this.divider4 = divider4;
    this.paymentStatusLabel = paymentStatusLabel;
    this.referralAmountText = referralAmountText;
    this.divider5 = divider5;
    this.paymentStatusText = paymentStatusText;
    this.voucherAmountLayout = voucherAmountLayout;
    this.voucherAmountText = voucherAmountText;
    this.paymentDescriptionLayout = paymentDescriptionLayout;
    this.paymentDescriptionLabel = paymentDescriptionLabel;
    this.subTotalLayout = subTotalLayout;
    this.paymentDescriptionText = paymentDescriptionText;
    this.voucherAmountLabel = voucherAmountLabel;
    this.adminFeeLayout = adminFeeLayout;
    this.referralAmountLabel = referralAmountLabel;
    this.adminFeeAmountText = adminFeeAmountText;
    this.adminAmountText = adminAmountText;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.userBackIdCardLayout = userBackIdCardLayout;
    this.userAccDetailsLayout = userAccDetailsLayout;
    this.userAccDetailsImage = userAccDetailsImage;
    this.userBackIdCardImage = userBackIdCardImage;
  }

  /**
   * Returns the same CoordinatorLayout on every call. It narrows the ViewBinding return type, so
   * callers do not need to cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without being attached to
    // anything. This is the form to use when the caller will hand getRoot() to its own container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. If attachToParent is true, parent must be non-null,
   * because parent.addView is called on it directly.
   */
  @NonNull
  public static TransactionInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, even when attachToParent is true.
    // Passing parent still lets the inflater take the root's layout parameters from that parent,
    // and attaching is done on the next lines through addView instead.
    View root = inflater.inflate(R.layout.activity_transaction_invoice, parent, false);
    // Attaches only after a successful inflate and before binding. If bind then throws, the root
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new root whether or not it was attached. Any missing ID in the inflated layout
    // surfaces here as a NullPointerException from bind.
    return bind(root);
  }

  /**
   * Works on an already inflated tree, so it can be used on a view that inflate did not create.
   * rootView must be a CoordinatorLayout that contains every ID checked below, otherwise a
   * NullPointerException or ClassCastException is thrown.
   */
  @NonNull
  public static TransactionInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The labelled block lets any failed lookup skip straight to the error code after the block.
    // The success path leaves only through the return statement inside the block, so reaching the
    // end of the block always means a lookup failed.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that was not
      // found. The first assignment comes before any break, so id is always set when the error
      // path reads it.
      id = R.id.iv_back;
      // ViewBindings.findChildViewById returns null when no matching view exists under rootView.
      // The result type is inferred from the variable it is assigned to, so a view of the wrong
      // class would fail with a ClassCastException rather than a null.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.iv_info_2;
      ImageView infoImage2 = ViewBindings.findChildViewById(rootView, id);
      if (infoImage2 == null) {
        break missingId;
      }

      id = R.id.iv_merchant_logo;
      // The target type here is ShapeableImageView, narrower than the plain ImageView used just
      // above. A layout that declares this ID as an ordinary ImageView would therefore fail at
      // this point.
      ShapeableImageView merchantLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (merchantLogoImage == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.iv_user_acc_details;
      ImageView userAccDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (userAccDetailsImage == null) {
        break missingId;
      }

      id = R.id.iv_user_back_id_card;
      ImageView userBackIdCardImage = ViewBindings.findChildViewById(rootView, id);
      if (userBackIdCardImage == null) {
        break missingId;
      }

      id = R.id.ll_attach_images;
      LinearLayout attachImagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachImagesLayout == null) {
        break missingId;
      }

      id = R.id.ll_payment_and_order_id;
      LinearLayout paymentAndOrderIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAndOrderIdLayout == null) {
        break missingId;
      }

      id = R.id.ll_payment_type_and_status;
      LinearLayout paymentTypeAndStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeAndStatusLayout == null) {
        break missingId;
      }

      id = R.id.mtv_admin_amount_text;
      MaterialTextView adminAmountText = ViewBindings.findChildViewById(rootView, id);
      if (adminAmountText == null) {
        break missingId;
      }

      id = R.id.mtv_admin_fee_amount;
      MaterialTextView adminFeeAmountText = ViewBindings.findChildViewById(rootView, id);
      if (adminFeeAmountText == null) {
        break missingId;
      }

      id = R.id.mtv_counter_time;
      MaterialTextView counterTimeText = ViewBindings.findChildViewById(rootView, id);
      if (counterTimeText == null) {
        break missingId;
      }

      id = R.id.mtv_dash;
      MaterialTextView dashText = ViewBindings.findChildViewById(rootView, id);
      if (dashText == null) {
        break missingId;
      }

      id = R.id.mtv_error_description;
      MaterialTextView errorDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.mtv_error_description_text;
      MaterialTextView errorDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionText == null) {
        break missingId;
      }

      id = R.id.mtv_image_status_1;
      MaterialTextView imageStatus1Text = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus1Text == null) {
        break missingId;
      }

      id = R.id.mtv_image_status_2;
      MaterialTextView imageStatus2Text = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus2Text == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_address;
      MaterialTextView merchantAddressText = ViewBindings.findChildViewById(rootView, id);
      if (merchantAddressText == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_name;
      MaterialTextView merchantNameText = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameText == null) {
        break missingId;
      }

      id = R.id.mtv_merchant_text;
      MaterialTextView merchantLabelText = ViewBindings.findChildViewById(rootView, id);
      if (merchantLabelText == null) {
        break missingId;
      }

      id = R.id.mtv_order_id;
      MaterialTextView orderIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderIdLabel == null) {
        break missingId;
      }

      id = R.id.mtv_order_id_text;
      MaterialTextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.mtv_payment_date;
      MaterialTextView paymentDateText = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateText == null) {
        break missingId;
      }

      id = R.id.mtv_payment_description;
      MaterialTextView paymentDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.mtv_payment_description_text;
      MaterialTextView paymentDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescriptionText == null) {
        break missingId;
      }

      id = R.id.mtv_payment_details;
      MaterialTextView paymentDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsText == null) {
        break missingId;
      }

      id = R.id.mtv_payment_id;
      MaterialTextView paymentIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentIdLabel == null) {
        break missingId;
      }

      id = R.id.mtv_payment_id_text;
      MaterialTextView paymentIdText = ViewBindings.findChildViewById(rootView, id);
      if (paymentIdText == null) {
        break missingId;
      }

      id = R.id.mtv_payment_status;
      MaterialTextView paymentStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusLabel == null) {
        break missingId;
      }

      id = R.id.mtv_payment_status_text;
      MaterialTextView paymentStatusText = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusText == null) {
        break missingId;
      }

      id = R.id.mtv_payment_term;
      MaterialTextView paymentTermText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTermText == null) {
        break missingId;
      }

      id = R.id.mtv_payment_type;
      MaterialTextView paymentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeLabel == null) {
        break missingId;
      }

      id = R.id.mtv_payment_type_text;
      MaterialTextView paymentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeText == null) {
        break missingId;
      }

      id = R.id.mtv_referral_amount;
      MaterialTextView referralAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (referralAmountLabel == null) {
        break missingId;
      }

      id = R.id.mtv_referral_amount_text;
      MaterialTextView referralAmountText = ViewBindings.findChildViewById(rootView, id);
      if (referralAmountText == null) {
        break missingId;
      }

      id = R.id.mtv_sub_total;
      MaterialTextView subTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subTotalLabel == null) {
        break missingId;
      }

      id = R.id.mtv_sub_total_amount;
      MaterialTextView subTotalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (subTotalAmountText == null) {
        break missingId;
      }

      id = R.id.mtv_total_amount;
      MaterialTextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.mtv_upload_now;
      MaterialTextView uploadNowText = ViewBindings.findChildViewById(rootView, id);
      if (uploadNowText == null) {
        break missingId;
      }

      id = R.id.mtv_voucher_amount;
      MaterialTextView voucherAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (voucherAmountLabel == null) {
        break missingId;
      }

      id = R.id.mtv_voucher_amount_text;
      MaterialTextView voucherAmountText = ViewBindings.findChildViewById(rootView, id);
      if (voucherAmountText == null) {
        break missingId;
      }

      // The ID is R.id.mvt_title, spelled with mvt as it is in the layout. Renaming it in only one
      // of the two places would make this lookup return null and throw.
      id = R.id.mvt_title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rl_admin_fee;
      RelativeLayout adminFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminFeeLayout == null) {
        break missingId;
      }

      id = R.id.rl_amount_details;
      RelativeLayout amountDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountDetailsLayout == null) {
        break missingId;
      }

      id = R.id.rl_error_description;
      RelativeLayout errorDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.rl_merchant_logo;
      RelativeLayout merchantLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantLogoLayout == null) {
        break missingId;
      }

      id = R.id.rl_payment_description;
      RelativeLayout paymentDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.rl_payment_details;
      RelativeLayout paymentDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsLayout == null) {
        break missingId;
      }

      id = R.id.rl_referral_amount;
      RelativeLayout referralAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralAmountLayout == null) {
        break missingId;
      }

      id = R.id.rl_sub_total;
      RelativeLayout subTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTotalLayout == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.rl_upload_user_acc_details;
      RelativeLayout uploadUserAccDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadUserAccDetailsLayout == null) {
        break missingId;
      }

      id = R.id.rl_upload_user_back_id_card;
      RelativeLayout uploadUserBackIdCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadUserBackIdCardLayout == null) {
        break missingId;
      }

      id = R.id.rl_user_acc_details;
      RelativeLayout userAccDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAccDetailsLayout == null) {
        break missingId;
      }

      id = R.id.rl_user_back_id_card;
      RelativeLayout userBackIdCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (userBackIdCardLayout == null) {
        break missingId;
      }

      id = R.id.rl_voucher_amount;
      RelativeLayout voucherAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherAmountLayout == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.tv_info;
      MaterialTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_info1;
      MaterialTextView info1Text = ViewBindings.findChildViewById(rootView, id);
      if (info1Text == null) {
        break missingId;
      }

      // The dividers are looked up as plain View, so any view class with these IDs is accepted.
      id = R.id.view;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.view2;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.view3;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.view4;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all 66 lookups succeed. A root of another
      // class therefore gets past every ID check and then fails here with a ClassCastException.
      // The argument order matches the constructor and not the lookup order above.
      return new TransactionInvoiceBinding((CoordinatorLayout) rootView, backImage,
          attachImagesLayout, errorDescriptionLabel, infoImage, infoImage2, info1Text, infoText,
          merchantLabelText, logoImage, merchantLogoImage, merchantLogoLayout, merchantNameText,
          merchantAddressText, dashText, paymentAndOrderIdLayout, orderIdLabel,
          errorDescriptionText, paymentTypeAndStatusLayout, orderIdText, paymentDateText,
          imageStatus1Text, divider1, errorDescriptionLayout, statusImage, counterTimeText,
          imageStatus2Text, divider2, uploadNowText, divider3, uploadUserAccDetailsLayout,
          uploadUserBackIdCardLayout, paymentIdLabel, paymentDetailsText, paymentIdText,
          paymentDetailsLayout, paymentTermText, amountDetailsLayout, paymentTypeLabel,
          subTotalAmountText, subTotalLabel, referralAmountLayout, totalAmountText,
          paymentTypeText, divider4, paymentStatusLabel, referralAmountText, divider5,
          paymentStatusText, voucherAmountLayout, voucherAmountText, paymentDescriptionLayout,
          paymentDescriptionLabel, subTotalLayout, paymentDescriptionText, voucherAmountLabel,
          adminFeeLayout, referralAmountLabel, adminFeeAmountText, adminAmountText, title,
          toolbarLayout, userBackIdCardLayout, userAccDetailsLayout, userAccDetailsImage,
          userBackIdCardImage);
    }
    // Turns the numeric ID left in id into its full resource name for the message. For example, if
    // R.id.iv_status was the first ID not found, the message ends with that ID's full resource
    // name. Only the first missing ID in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so that a layout mismatch fails as soon as the views are
    // bound. Without it, the null would only be hit later, when some field was first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
