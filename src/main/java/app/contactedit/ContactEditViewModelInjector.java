/*
 * Sets field-injected dependencies on a contact-edit view model that is already built, with one
 * static method per field.
 */
package app.contactedit;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.editprofile.contact.ContactEditViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class ContactEditViewModelInjector {
  /**
   * This is a plain assignment, so the view model's field must be reachable from this package.
   */
  public static void injectInternetUtils(ContactEditViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(ContactEditViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
