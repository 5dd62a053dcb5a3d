package contactview;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class ContactInfoFragmentMembersInjector {
  /**
   * This assigns the field directly, so stringHelper must not be private to ContactViewFragment2.
   */
  public static void injectStringHelper(ContactViewFragment2 instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
