package app.di.familyedit;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class FamilyEditFragmentMembersInjector implements MembersInjector<FamilyEditFragment> {
  /**
   * Writes the field directly, so stringHelper must not be private.
   */
  public static void injectStringHelper(FamilyEditFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
