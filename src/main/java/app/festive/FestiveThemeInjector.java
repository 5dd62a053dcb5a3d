/*
 * Field setters for ProfileDetailFragment: each static method writes one dependency, either the
 * festive theme helper or the string helper, straight into the fragment.
 */
package app.festive;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;
import com.renvofen.m4marry.util.festive.FestiveThemeUtils;

public final class FestiveThemeInjector {
  public static void injectFestiveThemeUtils(ProfileDetailFragment instance,
      FestiveThemeUtils festiveThemeUtils) {
    instance.festiveThemeUtils = festiveThemeUtils;
  }

  public static void injectStringHelper(ProfileDetailFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
