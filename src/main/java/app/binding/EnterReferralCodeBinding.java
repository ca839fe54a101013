/*
 * Holds direct references to the views of the referral-code layout so callers can reach them
 * without their own lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up each required child by id in a fixed order and returns a new holder, or
 * throws on the first child that is absent. Every field is final and set once in the private
 * constructor, so a holder always reflects the one view tree it was bound from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EnterReferralCodeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText referralCodeInput;

  @NonNull
  public final LinearLayout cardHolderNameLayout;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final MaterialTextView cardHolderNameText;

  @NonNull
  public final MaterialTextView continueText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ShapeableImageView logoImage;

  private EnterReferralCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText referralCodeInput, @NonNull LinearLayout cardHolderNameLayout,
      @NonNull LinearLayout languageLayout, @NonNull MaterialTextView cardHolderNameText,
      @NonNull MaterialTextView continueText, @NonNull MaterialTextView titleText,
      @NonNull ShapeableImageView logoImage) {
    this.rootView = rootView;
    this.referralCodeInput = referralCodeInput;
    this.cardHolderNameLayout = cardHolderNameLayout;
    this.languageLayout = languageLayout;
    this.cardHolderNameText = cardHolderNameText;
    this.continueText = continueText;
    this.titleText = titleText;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's own root rather than the parent, which
    // is what bind needs; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_enter_referral_code, parent, false);
    // Attaching is done here by hand, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterReferralCodeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first absent view.
    // For example, if acet_referral_code is found but ll_card_holder_name is not, the block exits
    // there and the later five ids are never checked.
    missingId: {
      id = R.id.acet_referral_code;
      AppCompatEditText referralCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeInput == null) {
        break missingId;
      }

      id = R.id.ll_card_holder_name;
      LinearLayout cardHolderNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderNameLayout == null) {
        break missingId;
      }

      id = R.id.llc_language;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.mtv_card_holder_name;
      MaterialTextView cardHolderNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderNameText == null) {
        break missingId;
      }

      id = R.id.mtv_contine;
      MaterialTextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.mvt_title;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the bound root to be a
      // RelativeLayout and fails with ClassCastException otherwise.
      return new EnterReferralCodeBinding((RelativeLayout) rootView, referralCodeInput,
          cardHolderNameLayout, languageLayout, cardHolderNameText, continueText, titleText,
          logoImage);
    }
    // getResourceName turns the stored id into its package:type/name form, so the message ends
    // with something like <package>:id/ll_card_holder_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
