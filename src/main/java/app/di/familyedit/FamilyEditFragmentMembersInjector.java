/*
 * Writes the given StringHelper into the fragment's _stringHelper field, with no null check and
 * nothing else done.
 */
package app.di.familyedit;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class FamilyEditFragmentMembersInjector {
  public static void injectStringHelper(FamilyEditFragment instance, StringHelper stringHelper) {
    instance._stringHelper = stringHelper;
  }
}
