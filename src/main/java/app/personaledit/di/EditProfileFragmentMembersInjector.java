/*
 * Assigns the given StringHelper straight into the fragment's _stringHelper field, without any
 * null check.
 */
package app.personaledit.di;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class EditProfileFragmentMembersInjector {
  public static void injectHelper(PersonalEditFragment instance, StringHelper helper) {
    instance._stringHelper = helper;
  }
}
