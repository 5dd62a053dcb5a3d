/*
 * Writes a StringHelper straight into a PreferenceMatchFragment's _stringHelper field during
 * member injection.
 */
package app.albeto;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class PreferencesHelperMembersInjector {
  public static void injectHelper(PreferenceMatchFragment instance, StringHelper helper) {
    instance._stringHelper = helper;
  }
}
