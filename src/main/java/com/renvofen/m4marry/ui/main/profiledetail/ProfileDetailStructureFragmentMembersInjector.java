/*
 * Assigns a FestiveThemeUtils and a StringHelper directly into fields of an existing
 * ProfileDetailFragment2. Each static method sets one field, and those fields must be visible from
 * this package for the assignments to compile.
 */
package com.renvofen.m4marry.ui.main.profiledetail;

import com.renvofen.m4marry.util.StringHelper;
import com.renvofen.m4marry.util.festive.FestiveThemeUtils;

import dagger.MembersInjector;

public final class ProfileDetailStructureFragmentMembersInjector {

  public static void injectFestiveThemeUtils(ProfileDetailFragment2 instance,
      FestiveThemeUtils festiveThemeUtils) {
    instance.festiveThemeUtils = festiveThemeUtils;
  }

  public static void injectStringHelper(ProfileDetailFragment2 instance, StringHelper stringHelper) {
    instance._stringHelper = stringHelper;
  }
}
