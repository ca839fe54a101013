/*
 * Exposes typed references to the views of the payment-PIN change layout, including three OTPView
 * entry fields and a save text view, so screen code can read and wire them directly. Instances
 * come only from bind, reached directly or through either inflate overload. bind checks every
 * required id in a fixed order and throws on the first absent one instead of returning a partly
 * filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;
import com.zenraren.customer.app.utilsClasses.custom.OTPView;

public final class ChangePaymentPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialTextView mtvSave;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The three OTPView fields are looked up under distinct ids; bind fails if any one of them is
   * missing from the layout.
   */
  @NonNull
  public final OTPView txtPinEntryNew;

  @NonNull
  public final OTPView txtPinEntryOld;

  @NonNull
  public final OTPView txtPinReEntryNew;

  /**
   * Private, so bind is the only way to build an instance, which is what keeps every field
   * non-null.
   */
  private ChangePaymentPinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull MaterialTextView mtvSave, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvTitle, @NonNull OTPView txtPinEntryNew,
      @NonNull OTPView txtPinEntryOld, @NonNull OTPView txtPinReEntryNew) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mtvSave = mtvSave;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtPinEntryNew = txtPinEntryNew;
    this.txtPinEntryOld = txtPinEntryOld;
    this.txtPinReEntryNew = txtPinReEntryNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePaymentPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePaymentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below so that bind receives
    // the layout's own root, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_change_payment_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePaymentPinBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call; for example, if
    // the first four views resolve and txt_pin_entry_new does not, id is left at
    // R.id.txt_pin_entry_new and the last two lookups never run.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mtv_save;
      MaterialTextView mtvSave = ViewBindings.findChildViewById(rootView, id);
      if (mtvSave == null) {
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

      id = R.id.txt_pin_entry_new;
      OTPView txtPinEntryNew = ViewBindings.findChildViewById(rootView, id);
      if (txtPinEntryNew == null) {
        break missingId;
      }

      id = R.id.txt_pin_entry_old;
      OTPView txtPinEntryOld = ViewBindings.findChildViewById(rootView, id);
      if (txtPinEntryOld == null) {
        break missingId;
      }

      id = R.id.txt_pin_re_entry_new;
      OTPView txtPinReEntryNew = ViewBindings.findChildViewById(rootView, id);
      if (txtPinReEntryNew == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ChangePaymentPinBinding((RelativeLayout) rootView, ivBack, mtvSave, toolbar,
          tvTitle, txtPinEntryNew, txtPinEntryOld, txtPinReEntryNew);
    }
    // Only reached via break; the resource name of the unfound id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
