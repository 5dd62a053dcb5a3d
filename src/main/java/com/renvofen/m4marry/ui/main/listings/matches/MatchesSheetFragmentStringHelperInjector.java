package com.renvofen.m4marry.ui.main.listings.matches;

import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class MatchesSheetFragmentStringHelperInjector implements MembersInjector<RecommendedFragment> {
  public static void injectStringHelper(RecommendedFragment instance, StringHelper stringHelper) {
    // This assigns the field directly, so stringHelper must not be private in RecommendedFragment.
    instance.stringHelper = stringHelper;
  }
}
