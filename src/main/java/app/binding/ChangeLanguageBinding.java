/*
 * Binds the views of the change-language layout to typed final fields: three radio buttons, a
 * radio group, a save label, a toolbar, a title and a back icon. inflate builds the layout and
 * passes its root to bind, and bind can also be called on a tree that is already inflated. bind
 * resolves each id in a fixed order and throws a NullPointerException naming the first id that is
 * absent. Because of that check, a built instance always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenraren.customer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChangeLanguageBinding implements ViewBinding {
  /**
   * Top of the layout. bind casts the given root to RelativeLayout, so the layout must start with
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialRadioButton mrbChinese;

  @NonNull
  public final MaterialRadioButton mrbEnglish;

  @NonNull
  public final MaterialRadioButton mrbMalay;

  @NonNull
  public final MaterialTextView mtvSaveLanguage;

  @NonNull
  public final RadioGroup rgLanguages;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Only bind calls this constructor, and only after every view has been found.
   */
  private ChangeLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull MaterialRadioButton mrbChinese, @NonNull MaterialRadioButton mrbEnglish,
      @NonNull MaterialRadioButton mrbMalay, @NonNull MaterialTextView mtvSaveLanguage,
      @NonNull RadioGroup rgLanguages, @NonNull Toolbar toolbar, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mrbChinese = mrbChinese;
    this.mrbEnglish = mrbEnglish;
    this.mrbMalay = mrbMalay;
    this.mtvSaveLanguage = mtvSaveLanguage;
    this.rgLanguages = rgLanguages;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment.
   */
  @NonNull
  public static ChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. The parent, if given, only supplies layout params, and
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLanguageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw at its end, so the later lookups are
    // skipped.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mrb_chinese;
      MaterialRadioButton mrbChinese = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (mrbChinese == null) {
        break missingId;
      }

      id = R.id.mrb_english;
      MaterialRadioButton mrbEnglish = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (mrbEnglish == null) {
        break missingId;
      }

      id = R.id.mrb_malay;
      MaterialRadioButton mrbMalay = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (mrbMalay == null) {
        break missingId;
      }

      id = R.id.mtv_save_language;
      MaterialTextView mtvSaveLanguage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvSaveLanguage == null) {
        break missingId;
      }

      id = R.id.rg_languages;
      RadioGroup rgLanguages = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgLanguages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This id is camel case, tvTitle, unlike the snake-case ids above, and it must match the
      // layout exactly.
      id = R.id.tvTitle;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded.
      return new ChangeLanguageBinding((RelativeLayout) rootView, ivBack, mrbChinese, mrbEnglish,
          mrbMalay, mtvSaveLanguage, rgLanguages, toolbar, tvTitle);
    }
    // For example, if iv_back and mrb_chinese resolve but mrb_english does not, id holds
    // R.id.mrb_english and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
