package contactview;

import cd.a_2;

import com.renvofen.m4marry.util.StringHelper;

public final class ContactInfoFragmentMembersInjector implements a_2<ContactInfoFragment> {
  /**
   * This assigns the field directly, so stringHelper must not be private to ContactInfoFragment.
   */
  public static void injectStringHelper(ContactInfoFragment instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
