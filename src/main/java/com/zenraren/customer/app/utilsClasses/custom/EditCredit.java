/*
 * Sets the number input type after the XML attributes are applied, replacing any inputType the
 * layout declares, so only digits can be typed.
 */
package com.zenraren.customer.app.utilsClasses.custom;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Entry field for a payment card number. */
public class EditCredit extends AppCompatEditText {
  public EditCredit(Context context, AttributeSet attrs) {
    super(context, attrs);
    setInputType(InputType.TYPE_CLASS_NUMBER);
  }
}
