package com.renvofen.m4marry.ui.main.listings.matches;

import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class MatchesPagerFragmentStringHelperInjector implements MembersInjector<StarMatchesFragment> {
  /**
   * This assigns the field directly, so stringHelper must not be private in StarMatchesFragment.
   */
  public static void injectStringHelper(StarMatchesFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
