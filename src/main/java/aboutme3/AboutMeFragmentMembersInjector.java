/*
 * Writes a supplied StringHelper directly into an AboutMeFragment's stringHelper field, with no
 * null check.
 */
package aboutme3;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class AboutMeFragmentMembersInjector {
  public static void injectStringHelper(AboutMeFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
