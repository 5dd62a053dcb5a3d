package com.renvofen.m4marry.ui.main.listings.matches;

import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class MatchesFragmentStringHelperInjector implements MembersInjector<LocationMatchesFragment> {
  public static void injectStringHelper(LocationMatchesFragment instance, StringHelper stringHelper) {
    // This assigns the field directly, so stringHelper must not be private in
    // LocationMatchesFragment.
    instance.stringHelper = stringHelper;
  }
}
