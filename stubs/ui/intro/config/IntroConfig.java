// Part of the MaterialIntroView stand-in (the guide overlay library is JitPack only, not served): a guide's
// shared settings; the callers pass none.
package ui.intro.config;

public class IntroConfig {
}
