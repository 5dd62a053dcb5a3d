/*
 * Assigns the given StringHelper directly to the fragment's stringHelper field, with no null check
 * and no other side effects.
 */
package app.di.familydetails;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class FamilyDetailsFragmentMembersInjector {
  public static void injectStringHelper(FamilyDetailsFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
