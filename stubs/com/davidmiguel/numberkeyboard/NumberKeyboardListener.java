// Stand-in for davidmiguel's number-keyboard listener (JitPack only, not served): one call for a
// digit key, one for the left auxiliary key and one for the right one.
package com.davidmiguel.numberkeyboard;

public interface NumberKeyboardListener {
  void onNumberClicked(int number);

  void onLeftAuxButtonClicked();

  void onRightAuxButtonClicked();
}
