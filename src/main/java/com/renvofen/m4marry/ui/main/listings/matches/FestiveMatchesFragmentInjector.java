package com.renvofen.m4marry.ui.main.listings.matches;

import com.renvofen.m4marry.util.StringHelper;
import com.renvofen.m4marry.util.festive.FestiveThemeUtils;
import dagger.MembersInjector;

/**
 * Each method assigns one field directly, so both fields need package or wider access in
 * MatchesCommonFragment.
 */
public final class FestiveMatchesFragmentInjector implements MembersInjector<MatchesCommonFragment> {
  public static void injectFestiveThemeUtils(MatchesCommonFragment instance, FestiveThemeUtils festiveThemeUtils) {
    instance.festiveThemeUtils = festiveThemeUtils;
  }

  public static void injectStringHelper(MatchesCommonFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
