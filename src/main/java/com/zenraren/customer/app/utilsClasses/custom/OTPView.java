package com.zenraren.customer.app.utilsClasses.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.MovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Entry field for a 6-digit OTP or PIN. Typed in like an EditText, or set from code with setText;
 * once all digits are in, the finish listener gets the whole entry.
 */
public class OTPView extends AppCompatTextView {
  private static final int LENGTH = 6;

  public interface OnFinishListener {
    void onFinish(String otp);
  }

  private OnFinishListener onFinishListener;

  public OTPView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setFocusableInTouchMode(true);
    setInputType(InputType.TYPE_CLASS_NUMBER);
    setFilters(new InputFilter[] {new InputFilter.LengthFilter(LENGTH)});
    addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        if (s.length() == LENGTH && onFinishListener != null) {
          onFinishListener.onFinish(s.toString());
        }
      }
    });
  }

  @Override
  protected boolean getDefaultEditable() {
    return true;
  }

  @Override
  protected MovementMethod getDefaultMovementMethod() {
    return ArrowKeyMovementMethod.getInstance();
  }

  @Override
  public boolean onCheckIsTextEditor() {
    return true;
  }

  /** The digits entered so far. */
  public String getStringFromFields() {
    return getText().toString();
  }

  public void setOnFinishListener(OnFinishListener listener) {
    onFinishListener = listener;
  }
}
