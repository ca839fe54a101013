/*
 * Sets a decimal number input type after the XML attributes, overriding the layout's inputType.
 * Without the signed flag, a minus sign cannot be typed.
 */
package com.zenraren.customer.app.utilsClasses.textwatcher;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Entry field for an amount of money. */
public class CurrencyEditText extends AppCompatEditText {
  public CurrencyEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
  }
}
