/*
 * Field-injects an already constructed ContactViewViewModel, one static setter per dependency,
 * filling the fields that ContactViewViewModelFactory.newInstance leaves unset. Each setter writes
 * the field directly, so null is stored unchecked and the two can run in either order.
 */
package contactview;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.profiledetail.contactview.ContactViewViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class ContactViewViewModelMembersInjector {
  public static void injectInternetUtils(ContactViewViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(ContactViewViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
