/*
 * Binds the views of the activity_account_details layout to typed fields, so callers skip repeated
 * id lookups and casts. A caller either inflates the layout through inflate, which builds the view
 * tree and hands its root to bind, or passes a root it already has straight to bind. bind looks up
 * every required child by id in a fixed order and casts each one to its declared type. Only when
 * all are found does it call the private constructor, which stores them in final fields. If any
 * lookup returns null, bind throws a NullPointerException naming the first missing id, so a partly
 * filled binding is never returned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of the activity_account_details layout. Every public field
 * is non-null because bind never creates an instance when a lookup fails. The root is kept private
 * and is reached through getRoot().
 */
public final class AccountDetailsBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to CoordinatorLayout there, so the layout's root must be
   * of that class or bind fails with a ClassCastException; getRoot narrows its return type to
   * match.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Filled from R.id.fl_profile, the first lookup in bind; fields are declared, passed to the
   * constructor and looked up in bind in the same order, which keeps the three lists easy to
   * compare.
   */
  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final AppCompatImageView ivAddProfilePic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmailCheck;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final LinearLayout llAccountDetails;

  @NonNull
  public final LinearLayout llBillingAddress;

  @NonNull
  public final LinearLayout llDob;

  @NonNull
  public final LinearLayout llEmail;

  /**
   * Typed RelativeLayout although the other fields with the ll prefix are LinearLayouts; the type
   * follows the cast in bind, so a change to the layout's tag for ll_email_check needs both to
   * change together.
   */
  @NonNull
  public final RelativeLayout llEmailCheck;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llIdNo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNationality;

  /**
   * Each MaterialTextView field is filled from the id with the matching snake_case name, for
   * example mtvCity from R.id.mtv_city and mtvUserCity from R.id.mtv_user_city, as the lookups in
   * bind show.
   */
  @NonNull
  public final MaterialTextView mtvCity;

  @NonNull
  public final MaterialTextView mtvCountry;

  @NonNull
  public final MaterialTextView mtvCountryCode;

  @NonNull
  public final MaterialTextView mtvDob;

  @NonNull
  public final MaterialTextView mtvEmail;

  @NonNull
  public final MaterialTextView mtvGender;

  @NonNull
  public final MaterialTextView mtvIdNo;

  @NonNull
  public final MaterialTextView mtvLine1;

  @NonNull
  public final MaterialTextView mtvLine2;

  @NonNull
  public final MaterialTextView mtvName;

  @NonNull
  public final MaterialTextView mtvNationality;

  @NonNull
  public final MaterialTextView mtvPhnNo;

  @NonNull
  public final MaterialTextView mtvPostcode;

  @NonNull
  public final MaterialTextView mtvState;

  @NonNull
  public final MaterialTextView mtvUpdate;

  @NonNull
  public final MaterialTextView mtvUserCity;

  @NonNull
  public final MaterialTextView mtvUserCountry;

  @NonNull
  public final MaterialTextView mtvUserDob;

  @NonNull
  public final MaterialTextView mtvUserEmail;

  @NonNull
  public final MaterialTextView mtvUserGender;

  @NonNull
  public final MaterialTextView mtvUserIdNo;

  @NonNull
  public final MaterialTextView mtvUserLine1;

  @NonNull
  public final MaterialTextView mtvUserLine2;

  @NonNull
  public final MaterialTextView mtvUserName;

  @NonNull
  public final MaterialTextView mtvUserNationality;

  @NonNull
  public final MaterialTextView mtvUserPhnNo;

  @NonNull
  public final MaterialTextView mtvUserPostcode;

  @NonNull
  public final MaterialTextView mtvUserState;

  /**
   * The rl fields are all RelativeLayouts and are looked up after every text view, so a missing
   * text view is reported before any missing rl view.
   */
  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final RelativeLayout rlLine1;

  @NonNull
  public final RelativeLayout rlLine2;

  @NonNull
  public final RelativeLayout rlPhnNo;

  @NonNull
  public final RelativeLayout rlPostcode;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlState;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout must declare that class;
   * a plain ImageView with the id sdv_profile_pic would be found but fail the cast in bind.
   */
  @NonNull
  public final CircleImageView sdvProfilePic;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the cast in bind needs
   * the layout to use the appcompat class.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Looked up by R.id.tvTitle, the only id in this class written in camel case instead of snake
   * case, so here the field name and the id name are the same.
   */
  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, which is what keeps every field
   * non-null. Arguments are positional and many share the MaterialTextView type, so reordering the
   * call in bind still compiles but wires views to the wrong fields; the two lists must be kept in
   * step.
   */
  private AccountDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flProfile, @NonNull AppCompatImageView ivAddProfilePic,
      @NonNull ImageView ivBack, @NonNull ImageView ivEmailCheck, @NonNull ImageView ivName,
      @NonNull LinearLayout llAccountDetails, @NonNull LinearLayout llBillingAddress,
      @NonNull LinearLayout llDob, @NonNull LinearLayout llEmail,
      @NonNull RelativeLayout llEmailCheck, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llIdNo, @NonNull LinearLayout llName, @NonNull LinearLayout llNationality,
      @NonNull MaterialTextView mtvCity, @NonNull MaterialTextView mtvCountry,
      @NonNull MaterialTextView mtvCountryCode, @NonNull MaterialTextView mtvDob,
      @NonNull MaterialTextView mtvEmail, @NonNull MaterialTextView mtvGender,
      @NonNull MaterialTextView mtvIdNo, @NonNull MaterialTextView mtvLine1,
      @NonNull MaterialTextView mtvLine2, @NonNull MaterialTextView mtvName,
      @NonNull MaterialTextView mtvNationality, @NonNull MaterialTextView mtvPhnNo,
      @NonNull MaterialTextView mtvPostcode, @NonNull MaterialTextView mtvState,
      @NonNull MaterialTextView mtvUpdate, @NonNull MaterialTextView mtvUserCity,
      @NonNull MaterialTextView mtvUserCountry, @NonNull MaterialTextView mtvUserDob,
      @NonNull MaterialTextView mtvUserEmail, @NonNull MaterialTextView mtvUserGender,
      @NonNull MaterialTextView mtvUserIdNo, @NonNull MaterialTextView mtvUserLine1,
      @NonNull MaterialTextView mtvUserLine2, @NonNull MaterialTextView mtvUserName,
      @NonNull MaterialTextView mtvUserNationality, @NonNull MaterialTextView mtvUserPhnNo,
      @NonNull MaterialTextView mtvUserPostcode, @NonNull MaterialTextView mtvUserState,
      @NonNull RelativeLayout rlCity, @NonNull RelativeLayout rlCountry,
      @NonNull RelativeLayout rlLine1, @NonNull RelativeLayout rlLine2,
      @NonNull RelativeLayout rlPhnNo, @NonNull RelativeLayout rlPostcode,
      @NonNull RelativeLayout rlProfile, @NonNull RelativeLayout rlState,
      @NonNull CircleImageView sdvProfilePic, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvTitle) {
    // Plain assignments with no checks; the non-null guarantee comes from the null tests in bind,
    // not from here.
    this.rootView = rootView;
    this.flProfile = flProfile;
    this.ivAddProfilePic = ivAddProfilePic;
    this.ivBack = ivBack;
    this.ivEmailCheck = ivEmailCheck;
    this.ivName = ivName;
    this.llAccountDetails = llAccountDetails;
    this.llBillingAddress = llBillingAddress;
    this.llDob = llDob;
    this.llEmail = llEmail;
    this.llEmailCheck = llEmailCheck;
    this.llGender = llGender;
    this.llIdNo = llIdNo;
    this.llName = llName;
    this.llNationality = llNationality;
    this.mtvCity = mtvCity;
    this.mtvCountry = mtvCountry;
    this.mtvCountryCode = mtvCountryCode;
    this.mtvDob = mtvDob;
    this.mtvEmail = mtvEmail;
    this.mtvGender = mtvGender;
    this.mtvIdNo = mtvIdNo;
    this.mtvLine1 = mtvLine1;
    this.mtvLine2 = mtvLine2;
    this.mtvName = mtvName;
    this.mtvNationality = mtvNationality;
    this.mtvPhnNo = mtvPhnNo;
    this.mtvPostcode = mtvPostcode;
    this.mtvState = mtvState;
    this.mtvUpdate = mtvUpdate;
    this.mtvUserCity = mtvUserCity;
    this.mtvUserCountry = mtvUserCountry;
    this.mtvUserDob = mtvUserDob;
    this.mtvUserEmail = mtvUserEmail;
    this.mtvUserGender = mtvUserGender;
    this.mtvUserIdNo = mtvUserIdNo;
    this.mtvUserLine1 = mtvUserLine1;
    this.mtvUserLine2 = mtvUserLine2;
    this.mtvUserName = mtvUserName;
    this.mtvUserNationality = mtvUserNationality;
    this.mtvUserPhnNo = mtvUserPhnNo;
    this.mtvUserPostcode = mtvUserPostcode;
    this.mtvUserState = mtvUserState;
    this.rlCity = rlCity;
    this.rlCountry = rlCountry;
    this.rlLine1 = rlLine1;
    this.rlLine2 = rlLine2;
    this.rlPhnNo = rlPhnNo;
    this.rlPostcode = rlPostcode;
    this.rlProfile = rlProfile;
    this.rlState = rlState;
    this.sdvProfilePic = sdvProfilePic;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object on every call: the view that bind received, which is the one inflate
   * built when the binding came from inflate.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller has to place getRoot() itself.
   */
  @NonNull
  public static AccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, so inflate returns the layout's own root rather than
    // the parent; a non-null parent is still used to build the root's layout parameters from the
    // XML.
    View root = inflater.inflate(R.layout.activity_account_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it. The root is
    // added before bind runs, so if a view is missing the exception is thrown after the root is
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives exactly the view inflated here, so any error names an id expected in
    // activity_account_details.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well. Example: if both iv_back and toolbar are absent,
   * fl_profile and iv_add_profile_pic are found first, id still holds R.id.iv_back at the break,
   * and the message names iv_back only.
   */
  @NonNull
  public static AccountDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still set and skips the return. The
    // block ends in a return, so control reaches the throw below only through a break.
    missingId: {
      id = R.id.fl_profile;
      // A view that exists under this id but has another class makes the cast throw a
      // ClassCastException at once; it is not reported through the missing-id path.
      FrameLayout flProfile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      // The order of these blocks decides which id is named when more than one view is missing;
      // moving a block changes only the reported id.
      id = R.id.iv_add_profile_pic;
      AppCompatImageView ivAddProfilePic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddProfilePic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_email_check;
      ImageView ivEmailCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmailCheck == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ll_account_details;
      LinearLayout llAccountDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAccountDetails == null) {
        break missingId;
      }

      id = R.id.ll_billing_address;
      LinearLayout llBillingAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBillingAddress == null) {
        break missingId;
      }

      id = R.id.ll_dob;
      LinearLayout llDob = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDob == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_email_check;
      // Cast to RelativeLayout to match the field type, even though the other ll ids are cast to
      // LinearLayout.
      RelativeLayout llEmailCheck = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmailCheck == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_id_no;
      LinearLayout llIdNo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIdNo == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_nationality;
      LinearLayout llNationality = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNationality == null) {
        break missingId;
      }

      id = R.id.mtv_city;
      MaterialTextView mtvCity = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvCity == null) {
        break missingId;
      }

      id = R.id.mtv_country;
      MaterialTextView mtvCountry = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvCountry == null) {
        break missingId;
      }

      id = R.id.mtv_country_code;
      MaterialTextView mtvCountryCode = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvCountryCode == null) {
        break missingId;
      }

      id = R.id.mtv_dob;
      MaterialTextView mtvDob = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvDob == null) {
        break missingId;
      }

      id = R.id.mtv_email;
      MaterialTextView mtvEmail = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvEmail == null) {
        break missingId;
      }

      id = R.id.mtv_gender;
      MaterialTextView mtvGender = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvGender == null) {
        break missingId;
      }

      id = R.id.mtv_id_no;
      MaterialTextView mtvIdNo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvIdNo == null) {
        break missingId;
      }

      id = R.id.mtv_line1;
      MaterialTextView mtvLine1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvLine1 == null) {
        break missingId;
      }

      id = R.id.mtv_line2;
      MaterialTextView mtvLine2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvLine2 == null) {
        break missingId;
      }

      id = R.id.mtv_name;
      MaterialTextView mtvName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvName == null) {
        break missingId;
      }

      id = R.id.mtv_nationality;
      MaterialTextView mtvNationality = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvNationality == null) {
        break missingId;
      }

      id = R.id.mtv_phn_no;
      MaterialTextView mtvPhnNo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvPhnNo == null) {
        break missingId;
      }

      id = R.id.mtv_postcode;
      MaterialTextView mtvPostcode = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvPostcode == null) {
        break missingId;
      }

      id = R.id.mtv_state;
      MaterialTextView mtvState = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvState == null) {
        break missingId;
      }

      id = R.id.mtv_update;
      MaterialTextView mtvUpdate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvUpdate == null) {
        break missingId;
      }

      id = R.id.mtv_user_city;
      MaterialTextView mtvUserCity = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvUserCity == null) {
        break missingId;
      }

      id = R.id.mtv_user_country;
      MaterialTextView mtvUserCountry = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvUserCountry == null) {
        break missingId;
      }

      id = R.id.mtv_user_dob;
      MaterialTextView mtvUserDob = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvUserDob == null) {
        break missingId;
      }

      id = R.id.mtv_user_email;
      MaterialTextView mtvUserEmail = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvUserEmail == null) {
        break missingId;
      }

      id = R.id.mtv_user_gender;
      MaterialTextView mtvUserGender = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvUserGender == null) {
        break missingId;
      }

      id = R.id.mtv_user_id_no;
      MaterialTextView mtvUserIdNo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvUserIdNo == null) {
        break missingId;
      }

      id = R.id.mtv_user_line1;
      MaterialTextView mtvUserLine1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvUserLine1 == null) {
        break missingId;
      }

      id = R.id.mtv_user_line2;
      MaterialTextView mtvUserLine2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvUserLine2 == null) {
        break missingId;
      }

      id = R.id.mtv_user_name;
      MaterialTextView mtvUserName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvUserName == null) {
        break missingId;
      }

      id = R.id.mtv_user_nationality;
      MaterialTextView mtvUserNationality = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvUserNationality == null) {
        break missingId;
      }

      id = R.id.mtv_user_phn_no;
      MaterialTextView mtvUserPhnNo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvUserPhnNo == null) {
        break missingId;
      }

      id = R.id.mtv_user_postcode;
      MaterialTextView mtvUserPostcode = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvUserPostcode == null) {
        break missingId;
      }

      id = R.id.mtv_user_state;
      MaterialTextView mtvUserState = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvUserState == null) {
        break missingId;
      }

      id = R.id.rl_city;
      RelativeLayout rlCity = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_country;
      RelativeLayout rlCountry = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCountry == null) {
        break missingId;
      }

      id = R.id.rl_line1;
      RelativeLayout rlLine1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLine1 == null) {
        break missingId;
      }

      id = R.id.rl_line2;
      RelativeLayout rlLine2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLine2 == null) {
        break missingId;
      }

      id = R.id.rl_phn_no;
      RelativeLayout rlPhnNo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPhnNo == null) {
        break missingId;
      }

      id = R.id.rl_postcode;
      RelativeLayout rlPostcode = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPostcode == null) {
        break missingId;
      }

      id = R.id.rl_profile;
      RelativeLayout rlProfile = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.sdv_profile_pic;
      CircleImageView sdvProfilePic = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (sdvProfilePic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.tvTitle;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only after every lookup has succeeded, so a root of the wrong class shows
      // up as a ClassCastException only when no child is missing.
      return new AccountDetailsBinding((CoordinatorLayout) rootView, flProfile, ivAddProfilePic,
          ivBack, ivEmailCheck, ivName, llAccountDetails, llBillingAddress, llDob, llEmail,
          llEmailCheck, llGender, llIdNo, llName, llNationality, mtvCity, mtvCountry,
          mtvCountryCode, mtvDob, mtvEmail, mtvGender, mtvIdNo, mtvLine1, mtvLine2, mtvName,
          mtvNationality, mtvPhnNo, mtvPostcode, mtvState, mtvUpdate, mtvUserCity, mtvUserCountry,
          mtvUserDob, mtvUserEmail, mtvUserGender, mtvUserIdNo, mtvUserLine1, mtvUserLine2,
          mtvUserName, mtvUserNationality, mtvUserPhnNo, mtvUserPostcode, mtvUserState, rlCity,
          rlCountry, rlLine1, rlLine2, rlPhnNo, rlPostcode, rlProfile, rlState, sdvProfilePic,
          toolbar, tvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message. The local String may reuse the name of the block label because Java keeps labels in
    // a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure; the exception leaves bind, and inflate when called through
    // it, so the caller never gets a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
