// Part of the MaterialIntroView stand-in (the guide overlay library is JitPack only, not served): told when the
// user closes a guide.
package ui.intro.listener;

public interface MaterialIntroListener {
  void onUserClicked(String materialIntroViewId);
}
