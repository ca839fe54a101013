// Stand-in for davidmiguel's number-keyboard listener (JitPack only, not served): a(number) for a
// digit key, g() for the left auxiliary key, j() for the right one, named as the app calls them.
package com.davidmiguel.numberkeyboard;

public interface NumberKeyboardListener {
  void a(int number);

  void g();

  void j();
}
