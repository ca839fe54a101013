package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

/**
 * Holds typed references to the views of activity_forthcoming_details, the details of one
 * forthcoming transaction, rooted at a CoordinatorLayout.
 */
public final class ForthcomingDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView merchantLogoImage;

  @NonNull
  public final MaterialTextView merchantNameText;

  @NonNull
  public final MaterialTextView merchantNameDetailText;

  @NonNull
  public final MaterialTextView transactionNoText;

  @NonNull
  public final MaterialTextView transactionNoDetailText;

  @NonNull
  public final MaterialTextView totalAmountText;

  @NonNull
  public final MaterialTextView totalPaidText;

  @NonNull
  public final MaterialTextView outstandingAmountText;

  @NonNull
  public final ProgressBar paymentProgress;

  @NonNull
  public final MaterialTextView instalmentsLeftText;

  @NonNull
  public final MaterialTextView latePaymentText;

  @NonNull
  public final MaterialTextView nextPaymentAmountText;

  @NonNull
  public final MaterialTextView nextPaymentDateText;

  @NonNull
  public final LinearLayout upcomingSection;

  @NonNull
  public final LinearLayout upcomingDetailsSection;

  @NonNull
  public final LinearLayout noUpcomingSection;

  @NonNull
  public final RecyclerView transactionsRecycler;

  @NonNull
  public final MaterialButton payButton;

  private ForthcomingDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backButton,
      @NonNull ImageView merchantLogoImage,
      @NonNull MaterialTextView merchantNameText,
      @NonNull MaterialTextView merchantNameDetailText,
      @NonNull MaterialTextView transactionNoText,
      @NonNull MaterialTextView transactionNoDetailText,
      @NonNull MaterialTextView totalAmountText,
      @NonNull MaterialTextView totalPaidText,
      @NonNull MaterialTextView outstandingAmountText,
      @NonNull ProgressBar paymentProgress,
      @NonNull MaterialTextView instalmentsLeftText,
      @NonNull MaterialTextView latePaymentText,
      @NonNull MaterialTextView nextPaymentAmountText,
      @NonNull MaterialTextView nextPaymentDateText,
      @NonNull LinearLayout upcomingSection,
      @NonNull LinearLayout upcomingDetailsSection,
      @NonNull LinearLayout noUpcomingSection,
      @NonNull RecyclerView transactionsRecycler,
      @NonNull MaterialButton payButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.merchantLogoImage = merchantLogoImage;
    this.merchantNameText = merchantNameText;
    this.merchantNameDetailText = merchantNameDetailText;
    this.transactionNoText = transactionNoText;
    this.transactionNoDetailText = transactionNoDetailText;
    this.totalAmountText = totalAmountText;
    this.totalPaidText = totalPaidText;
    this.outstandingAmountText = outstandingAmountText;
    this.paymentProgress = paymentProgress;
    this.instalmentsLeftText = instalmentsLeftText;
    this.latePaymentText = latePaymentText;
    this.nextPaymentAmountText = nextPaymentAmountText;
    this.nextPaymentDateText = nextPaymentDateText;
    this.upcomingSection = upcomingSection;
    this.upcomingDetailsSection = upcomingDetailsSection;
    this.noUpcomingSection = noUpcomingSection;
    this.transactionsRecycler = transactionsRecycler;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForthcomingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForthcomingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forthcoming_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each required view in order and throws on the first missing one. */
  @NonNull
  public static ForthcomingDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.merchant_logo_image;
      ImageView merchantLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (merchantLogoImage == null) {
        break missingId;
      }

      id = R.id.merchant_name_text;
      MaterialTextView merchantNameText = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameText == null) {
        break missingId;
      }

      id = R.id.merchant_name_detail_text;
      MaterialTextView merchantNameDetailText = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameDetailText == null) {
        break missingId;
      }

      id = R.id.transaction_no_text;
      MaterialTextView transactionNoText = ViewBindings.findChildViewById(rootView, id);
      if (transactionNoText == null) {
        break missingId;
      }

      id = R.id.transaction_no_detail_text;
      MaterialTextView transactionNoDetailText = ViewBindings.findChildViewById(rootView, id);
      if (transactionNoDetailText == null) {
        break missingId;
      }

      id = R.id.total_amount_text;
      MaterialTextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.total_paid_text;
      MaterialTextView totalPaidText = ViewBindings.findChildViewById(rootView, id);
      if (totalPaidText == null) {
        break missingId;
      }

      id = R.id.outstanding_amount_text;
      MaterialTextView outstandingAmountText = ViewBindings.findChildViewById(rootView, id);
      if (outstandingAmountText == null) {
        break missingId;
      }

      id = R.id.payment_progress;
      ProgressBar paymentProgress = ViewBindings.findChildViewById(rootView, id);
      if (paymentProgress == null) {
        break missingId;
      }

      id = R.id.instalments_left_text;
      MaterialTextView instalmentsLeftText = ViewBindings.findChildViewById(rootView, id);
      if (instalmentsLeftText == null) {
        break missingId;
      }

      id = R.id.late_payment_text;
      MaterialTextView latePaymentText = ViewBindings.findChildViewById(rootView, id);
      if (latePaymentText == null) {
        break missingId;
      }

      id = R.id.next_payment_amount_text;
      MaterialTextView nextPaymentAmountText = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentAmountText == null) {
        break missingId;
      }

      id = R.id.next_payment_date_text;
      MaterialTextView nextPaymentDateText = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentDateText == null) {
        break missingId;
      }

      id = R.id.upcoming_section;
      LinearLayout upcomingSection = ViewBindings.findChildViewById(rootView, id);
      if (upcomingSection == null) {
        break missingId;
      }

      id = R.id.upcoming_details_section;
      LinearLayout upcomingDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (upcomingDetailsSection == null) {
        break missingId;
      }

      id = R.id.no_upcoming_section;
      LinearLayout noUpcomingSection = ViewBindings.findChildViewById(rootView, id);
      if (noUpcomingSection == null) {
        break missingId;
      }

      id = R.id.transactions_recycler;
      RecyclerView transactionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRecycler == null) {
        break missingId;
      }

      id = R.id.pay_button;
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      return new ForthcomingDetailsBinding((CoordinatorLayout) rootView, backButton,
          merchantLogoImage, merchantNameText, merchantNameDetailText, transactionNoText,
          transactionNoDetailText, totalAmountText, totalPaidText, outstandingAmountText,
          paymentProgress, instalmentsLeftText, latePaymentText, nextPaymentAmountText,
          nextPaymentDateText, upcomingSection, upcomingDetailsSection, noUpcomingSection,
          transactionsRecycler, payButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
