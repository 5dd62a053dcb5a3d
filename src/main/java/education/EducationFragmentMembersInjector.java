/*
 * Assigns a StringHelper straight into an EducationEditFragment's _stringHelper field, with no
 * null check on either argument.
 */
package education;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class EducationFragmentMembersInjector {
  public static void injectStringHelper(EducationEditFragment instance, StringHelper stringHelper) {
    instance._stringHelper = stringHelper;
  }
}
