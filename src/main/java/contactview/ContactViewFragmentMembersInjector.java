/*
 * Assigns a StringHelper straight into a ContactViewFragment's _stringHelper field, with no null
 * check on either argument.
 */
package contactview;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class ContactViewFragmentMembersInjector {
  public static void injectStringHelper(ContactViewFragment instance, StringHelper stringHelper) {
    instance._stringHelper = stringHelper;
  }
}
