/*
 * Wraps an inflated billing-address screen whose root is a CoordinatorLayout. It holds typed
 * references to six address text inputs, their row containers, a default-address checkbox, save
 * and skip labels, two title texts and a logo image. Callers either use one of the two inflate
 * overloads or pass an existing view to bind. Both paths end in bind, which looks up every child
 * by ID once and hands them to the private constructor. All fields are final and non-null, so a
 * binding is either fully populated or never created: a missing child aborts bind with an
 * exception that names its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

/**
 * A view binding class for the layout file {@code R.layout.activity_add_billing_address}.
 */
public final class AddBillingAddressBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, exposed only through getRoot so that the ViewBinding contract
   * returns the concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout root;

  /**
   * Address input fields, each found in bind under its acet_ ID and guaranteed non-null once the
   * binding exists.
   */
  @NonNull
  public final AppCompatEditText acetCity;

  @NonNull
  public final AppCompatEditText acetCountry;

  @NonNull
  public final AppCompatEditText acetLine1;

  @NonNull
  public final AppCompatEditText acetLine2;

  @NonNull
  public final AppCompatEditText acetPostalCode;

  @NonNull
  public final AppCompatEditText acetState;

  /**
   * Row containers found under matching ll_ IDs; llMykadDetails and llcLanguage are looked up the
   * same way, although no input field is held for either of them.
   */
  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final LinearLayout llMykadDetails;

  @NonNull
  public final LinearLayout llPostalCode;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llcLanguage;

  /**
   * Only the reference is stored, so the checked state must be read from the view itself whenever
   * it is needed.
   */
  @NonNull
  public final MaterialCheckBox mcbDefaultAddress;

  @NonNull
  public final MaterialTextView mtvSaveBillingAddress;

  @NonNull
  public final MaterialTextView mtvSkip;

  @NonNull
  public final MaterialTextView mvtSubTitle;

  @NonNull
  public final MaterialTextView mvtTitle;

  @NonNull
  public final ShapeableImageView sivLogo;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument has already been
   * checked for null.
   */
  private AddBillingAddressBinding(@NonNull CoordinatorLayout root,
      @NonNull AppCompatEditText acetCity, @NonNull AppCompatEditText acetCountry,
      @NonNull AppCompatEditText acetLine1, @NonNull AppCompatEditText acetLine2,
      @NonNull AppCompatEditText acetPostalCode, @NonNull AppCompatEditText acetState,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llCountry, @NonNull LinearLayout llLine1,
      @NonNull LinearLayout llLine2, @NonNull LinearLayout llMykadDetails,
      @NonNull LinearLayout llPostalCode, @NonNull LinearLayout llState,
      @NonNull LinearLayout llcLanguage, @NonNull MaterialCheckBox mcbDefaultAddress,
      @NonNull MaterialTextView mtvSaveBillingAddress, @NonNull MaterialTextView mtvSkip,
      @NonNull MaterialTextView mvtSubTitle, @NonNull MaterialTextView mvtTitle,
      @NonNull ShapeableImageView sivLogo) {
    this.root = root;
    this.acetCity = acetCity;
    this.acetCountry = acetCountry;
    this.acetLine1 = acetLine1;
    this.acetLine2 = acetLine2;
    this.acetPostalCode = acetPostalCode;
    this.acetState = acetState;
    this.llCity = llCity;
    this.llCountry = llCountry;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.llMykadDetails = llMykadDetails;
    this.llPostalCode = llPostalCode;
    this.llState = llState;
    this.llcLanguage = llcLanguage;
    this.mcbDefaultAddress = mcbDefaultAddress;
    this.mtvSaveBillingAddress = mtvSaveBillingAddress;
    this.mtvSkip = mtvSkip;
    this.mvtSubTitle = mvtSubTitle;
    this.mvtTitle = mvtTitle;
    this.sivLogo = sivLogo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes from the XML are not turned
    // into layout params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout params and
    // returns the layout root itself; attaching at this step would make inflate return the parent,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_add_billing_address, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBillingAddressBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; when a lookup fails, the block is left with id still
    // set to that ID, and the error message names it.
    int id;
    // Labeled block that gives every failed lookup a single exit: a null result breaks out to the
    // exception code, while success returns from inside the block. Lookups run in field order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.acet_city;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no descendant has the ID.
      AppCompatEditText acetCity = ViewBindings.findChildViewById(rootView, id);
      if (acetCity == null) {
        break missingId;
      }

      id = R.id.acet_country;
      AppCompatEditText acetCountry = ViewBindings.findChildViewById(rootView, id);
      if (acetCountry == null) {
        break missingId;
      }

      id = R.id.acet_line1;
      AppCompatEditText acetLine1 = ViewBindings.findChildViewById(rootView, id);
      if (acetLine1 == null) {
        break missingId;
      }

      id = R.id.acet_line2;
      AppCompatEditText acetLine2 = ViewBindings.findChildViewById(rootView, id);
      if (acetLine2 == null) {
        break missingId;
      }

      id = R.id.acet_postal_code;
      AppCompatEditText acetPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (acetPostalCode == null) {
        break missingId;
      }

      id = R.id.acet_state;
      AppCompatEditText acetState = ViewBindings.findChildViewById(rootView, id);
      if (acetState == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_line1;
      LinearLayout llLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llLine1 == null) {
        break missingId;
      }

      id = R.id.ll_line2;
      LinearLayout llLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llLine2 == null) {
        break missingId;
      }

      id = R.id.ll_mykad_details;
      LinearLayout llMykadDetails = ViewBindings.findChildViewById(rootView, id);
      if (llMykadDetails == null) {
        break missingId;
      }

      id = R.id.ll_postal_code;
      LinearLayout llPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (llPostalCode == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.llc_language;
      LinearLayout llcLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llcLanguage == null) {
        break missingId;
      }

      id = R.id.mcb_default_address;
      MaterialCheckBox mcbDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (mcbDefaultAddress == null) {
        break missingId;
      }

      id = R.id.mtv_save_billing_address;
      MaterialTextView mtvSaveBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (mtvSaveBillingAddress == null) {
        break missingId;
      }

      id = R.id.mtv_skip;
      MaterialTextView mtvSkip = ViewBindings.findChildViewById(rootView, id);
      if (mtvSkip == null) {
        break missingId;
      }

      id = R.id.mvt_sub_title;
      MaterialTextView mvtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvtSubTitle == null) {
        break missingId;
      }

      id = R.id.mvt_title;
      MaterialTextView mvtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvtTitle == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView sivLogo = ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new AddBillingAddressBinding((CoordinatorLayout) rootView, acetCity, acetCountry,
          acetLine1, acetLine2, acetPostalCode, acetState, llCity, llCountry, llLine1, llLine2,
          llMykadDetails, llPostalCode, llState, llcLanguage, mcbDefaultAddress,
          mtvSaveBillingAddress, mtvSkip, mvtSubTitle, mvtTitle, sivLogo);
    }
    // Example: if acet_city is found but acet_country is not, id still holds R.id.acet_country
    // here, so the message ends with that resource's full name in package:id/acet_country form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
