/*
 * Static setter that writes a StringHelper into the edit fragment's _stringHelper field, replacing
 * any earlier value.
 */
package ui.hobbies.edit;

import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class BaseFragmentMembersInjector {
  public static void injectStringHelper(HobbiesAndInterestEditFragment instance,
      StringHelper stringHelper) {
    instance._stringHelper = stringHelper;
  }
}
