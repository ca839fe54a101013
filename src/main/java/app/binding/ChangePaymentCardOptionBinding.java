/*
 * Gives typed, non-null references to every view in the card-option layout so screen code can
 * reach them without its own lookups. Both inflate overloads end in bind, which resolves each
 * required child by id in a fixed order and either returns a filled instance or throws naming the
 * first view it could not find; getRoot then supplies the root for the caller to display.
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

import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

public final class ChangePaymentCardOptionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose override narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialTextView mtvTitle;

  @NonNull
  public final MaterialTextView mtvUseCard;

  @NonNull
  public final Toolbar rlMain;

  @NonNull
  public final RelativeLayout rlUseCard;

  @NonNull
  public final RecyclerView rvPaymentsTypes;

  private ChangePaymentCardOptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull MaterialTextView mtvTitle, @NonNull MaterialTextView mtvUseCard,
      @NonNull Toolbar rlMain, @NonNull RelativeLayout rlUseCard,
      @NonNull RecyclerView rvPaymentsTypes) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mtvTitle = mtvTitle;
    this.mtvUseCard = mtvUseCard;
    this.rlMain = rlMain;
    this.rlUseCard = rlUseCard;
    this.rvPaymentsTypes = rvPaymentsTypes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePaymentCardOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePaymentCardOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the view is added by hand below, so the method returns the
    // inflated root rather than the parent; parent only supplies layout params. Passing true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_change_payment_card_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePaymentCardOptionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.iv_back;
      // The lookup is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment rather than returning null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mtv_itle;
      MaterialTextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      id = R.id.mtv_use_card;
      MaterialTextView mtvUseCard = ViewBindings.findChildViewById(rootView, id);
      if (mtvUseCard == null) {
        break missingId;
      }

      id = R.id.rl_main;
      Toolbar rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_use_card;
      RelativeLayout rlUseCard = ViewBindings.findChildViewById(rootView, id);
      if (rlUseCard == null) {
        break missingId;
      }

      id = R.id.rv_payments_types;
      RecyclerView rvPaymentsTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentsTypes == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, else
      // ClassCastException.
      return new ChangePaymentCardOptionBinding((RelativeLayout) rootView, ivBack, mtvTitle,
          mtvUseCard, rlMain, rlUseCard, rvPaymentsTypes);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
