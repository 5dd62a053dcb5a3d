/*
 * Cast target for the generated component when the intro activity base injects
 * IntroScreenActivity.
 */
package com.renvofen.m4marry.ui.main.intro;

public interface IntroScreenActivityInjector {
  void injectActivity(IntroScreenActivity introScreenActivity);
}
