// Stand-in for davidmiguel's NumberKeyboard (JitPack only, not served): a 4x3 keypad of digits with
// a left and a right auxiliary key, reporting each press to its listener. A layout names what each side key does
// with the attributes leftKeyText and rightKeyText (a word or a string resource; values/attrs.xml declares them).
package com.davidmiguel.numberkeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

public class NumberKeyboard extends LinearLayout {
  private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<"};
  private NumberKeyboardListener listener;

  public NumberKeyboard(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    String[] words = KEYS.clone();
    words[9] = sideKeyWord(context, attrs, "leftKeyText", KEYS[9]);
    words[11] = sideKeyWord(context, attrs, "rightKeyText", KEYS[11]);
    for (int row = 0; row < 4; row++) {
      LinearLayout line = new LinearLayout(context);
      for (int col = 0; col < 3; col++) {
        final int index = row * 3 + col;
        Button key = new Button(context);
        key.setText(words[index]);
        key.setOnClickListener(v -> press(index));
        line.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
      }
      addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
  }

  private static String sideKeyWord(Context context, AttributeSet attrs, String name, String fallback) {
    for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
      if (name.equals(attrs.getAttributeName(i))) {
        int res = attrs.getAttributeResourceValue(i, 0);
        return res != 0 ? context.getString(res) : attrs.getAttributeValue(i);
      }
    }
    return fallback;
  }

  public void setListener(NumberKeyboardListener listener) {
    this.listener = listener;
  }

  private void press(int index) {
    if (listener == null) {
      return;
    }
    if (index == 9) {
      listener.onLeftAuxButtonClicked();
    } else if (index == 11) {
      listener.onRightAuxButtonClicked();
    } else {
      listener.onNumberClicked(Integer.parseInt(KEYS[index]));
    }
  }
}
