package activitylog;

import com.renvofen.m4marry.ui.main.myactivty.MyActivityViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

/**
 * Each method sets one field on an existing view model. No argument is checked, so null is stored
 * as given.
 */
public final class MyActivityViewModel_MembersInjector implements MembersInjector<MyActivityViewModel> {
  public static void injectInternetUtils(MyActivityViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(MyActivityViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
