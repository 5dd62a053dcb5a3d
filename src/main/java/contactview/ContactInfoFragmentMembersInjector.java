/*
 * Assigns a StringHelper straight into a ContactInfoFragment's stringHelper field, with no null
 * check on either argument.
 */
package contactview;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class ContactInfoFragmentMembersInjector {
  public static void injectStringHelper(ContactInfoFragment instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
