/*
 * Cast target for the generated component when BaseIntroScreenFragment injects an IntroFragment.
 */
package com.renvofen.m4marry.ui.main.intro;

public interface IntroScreenFragmentInjector {
  void injectFragment(IntroFragment introFragment);
}
