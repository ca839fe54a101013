/*
 * Binds the activity_mykad_details layout to seventeen typed fields. They cover an editable
 * address field with its edit controls, rows and texts for name, date of birth and card number, an
 * image list, a save label, a title and a logo. inflate produces the view tree and hands its root
 * to bind, and bind can also wrap a tree inflated elsewhere. bind resolves every child by id in a
 * fixed order and only then calls the private constructor, so no field of a built instance is
 * null. The first absent id ends the call with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MykadDetailsBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to CoordinatorLayout, so the layout's top element must be
   * that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed AppCompatEditText. The cast in bind throws ClassCastException if acet_user_address is
   * another widget.
   */
  @NonNull
  public final AppCompatEditText acetUserAddress;

  @NonNull
  public final RelativeLayout llAddress;

  @NonNull
  public final LinearLayout llDob;

  @NonNull
  public final LinearLayout llFullName;

  @NonNull
  public final LinearLayout llIcCardNo;

  @NonNull
  public final LinearLayout llMykadDetails;

  /**
   * Typed FrameLayout and bound to ll_mykad_front. Its type must match the widget declared in the
   * layout.
   */
  @NonNull
  public final FrameLayout llMykadFront;

  @NonNull
  public final LinearLayout llcLanguage;

  @NonNull
  public final MaterialTextView mtvEditAddress;

  @NonNull
  public final MaterialTextView mtvSaveCardDetails;

  @NonNull
  public final MaterialTextView mtvUserCardNumber;

  @NonNull
  public final MaterialTextView mtvUserDob;

  @NonNull
  public final MaterialTextView mtvUserName;

  /**
   * Bound to the mvt_title id, so this field name does not follow its id the way the others do.
   */
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final RecyclerView rvMykadImages;

  @NonNull
  public final ShapeableImageView sivEditAddress;

  @NonNull
  public final ShapeableImageView sivLogo;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private MykadDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText acetUserAddress, @NonNull RelativeLayout llAddress,
      @NonNull LinearLayout llDob, @NonNull LinearLayout llFullName,
      @NonNull LinearLayout llIcCardNo, @NonNull LinearLayout llMykadDetails,
      @NonNull FrameLayout llMykadFront, @NonNull LinearLayout llcLanguage,
      @NonNull MaterialTextView mtvEditAddress, @NonNull MaterialTextView mtvSaveCardDetails,
      @NonNull MaterialTextView mtvUserCardNumber, @NonNull MaterialTextView mtvUserDob,
      @NonNull MaterialTextView mtvUserName, @NonNull MaterialTextView titleText,
      @NonNull RecyclerView rvMykadImages, @NonNull ShapeableImageView sivEditAddress,
      @NonNull ShapeableImageView sivLogo) {
    this.rootView = rootView;
    this.acetUserAddress = acetUserAddress;
    this.llAddress = llAddress;
    this.llDob = llDob;
    this.llFullName = llFullName;
    this.llIcCardNo = llIcCardNo;
    this.llMykadDetails = llMykadDetails;
    this.llMykadFront = llMykadFront;
    this.llcLanguage = llcLanguage;
    this.mtvEditAddress = mtvEditAddress;
    this.mtvSaveCardDetails = mtvSaveCardDetails;
    this.mtvUserCardNumber = mtvUserCardNumber;
    this.mtvUserDob = mtvUserDob;
    this.mtvUserName = mtvUserName;
    this.titleText = titleText;
    this.rvMykadImages = rvMykadImages;
    this.sivEditAddress = sivEditAddress;
    this.sivLogo = sivLogo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static MykadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MykadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. When a parent is given, it only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_mykad_details, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MykadDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out to the throw after this block, and full success returns from
    // inside it.
    missingId: {
      id = R.id.acet_user_address;
      AppCompatEditText acetUserAddress = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (acetUserAddress == null) {
        break missingId;
      }

      id = R.id.ll_address;
      RelativeLayout llAddress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_dob;
      LinearLayout llDob = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDob == null) {
        break missingId;
      }

      id = R.id.ll_full_name;
      LinearLayout llFullName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFullName == null) {
        break missingId;
      }

      id = R.id.ll_ic_card_no;
      LinearLayout llIcCardNo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIcCardNo == null) {
        break missingId;
      }

      id = R.id.ll_mykad_details;
      LinearLayout llMykadDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMykadDetails == null) {
        break missingId;
      }

      id = R.id.ll_mykad_front;
      FrameLayout llMykadFront = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMykadFront == null) {
        break missingId;
      }

      id = R.id.llc_language;
      LinearLayout llcLanguage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llcLanguage == null) {
        break missingId;
      }

      id = R.id.mtv_edit_address;
      MaterialTextView mtvEditAddress = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvEditAddress == null) {
        break missingId;
      }

      // The id is spelled mtv_save_card_deatils. The lookup must use exactly the spelling the
      // layout declares.
      id = R.id.mtv_save_card_deatils;
      MaterialTextView mtvSaveCardDetails = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvSaveCardDetails == null) {
        break missingId;
      }

      id = R.id.mtv_user_card_number;
      MaterialTextView mtvUserCardNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvUserCardNumber == null) {
        break missingId;
      }

      id = R.id.mtv_user_dob;
      MaterialTextView mtvUserDob = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvUserDob == null) {
        break missingId;
      }

      id = R.id.mtv_user_name;
      MaterialTextView mtvUserName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvUserName == null) {
        break missingId;
      }

      // Looked up by mvt_title but stored as titleText.
      id = R.id.mvt_title;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rv_mykad_images;
      RecyclerView rvMykadImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMykadImages == null) {
        break missingId;
      }

      id = R.id.siv_edit_address;
      ShapeableImageView sivEditAddress = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (sivEditAddress == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView sivLogo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. A root that is not a CoordinatorLayout
      // fails this cast with ClassCastException.
      return new MykadDetailsBinding((CoordinatorLayout) rootView, acetUserAddress, llAddress,
          llDob, llFullName, llIcCardNo, llMykadDetails, llMykadFront, llcLanguage, mtvEditAddress,
          mtvSaveCardDetails, mtvUserCardNumber, mtvUserDob, mtvUserName, titleText, rvMykadImages,
          sivEditAddress, sivLogo);
    }
    // Example: if the first six ids resolve but ll_mykad_front does not, id holds
    // R.id.ll_mykad_front. getResourceName then yields its full package-qualified name, and the
    // exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
