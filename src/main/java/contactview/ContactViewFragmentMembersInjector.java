package contactview;

import cd.a_2;

import com.renvofen.m4marry.util.StringHelper;

public final class ContactViewFragmentMembersInjector implements a_2<ContactViewFragment> {
  /**
   * This assigns the field directly, so stringHelper must not be private to ContactViewFragment.
   */
  public static void injectStringHelper(ContactViewFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
