/*
 * Field-injects an already constructed EducationEditViewModel, one static setter per dependency,
 * filling the fields that EducationEditViewModelFactory.newInstance leaves unset. Each setter
 * writes the field directly, so null is stored unchecked and the two can run in either order.
 */
package education;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.editprofile.education.EducationEditViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class EducationEditViewModelMembersInjector {
  public static void injectInternetUtils(EducationEditViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(EducationEditViewModel instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
