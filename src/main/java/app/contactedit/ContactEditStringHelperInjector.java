/*
 * Stores a StringHelper in a ContactEditFragment's field by direct assignment, with no null check.
 */
package app.contactedit;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class ContactEditStringHelperInjector {
  public static void injectStringHelper(ContactEditFragment instance, StringHelper stringHelper) {
    instance._stringHelper = stringHelper;
  }
}
