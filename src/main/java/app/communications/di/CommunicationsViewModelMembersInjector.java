/*
 * Static setters that write InternetUtils and StringHelper values directly into an existing
 * CommunicationsViewModel's fields; the caller supplies both values and chooses the order, and a
 * null argument is stored unchanged.
 */
package app.communications.di;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.welnezo.communications.CommunicationsViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class CommunicationsViewModelMembersInjector {
  public static void injectViewModelInternetUtils(CommunicationsViewModel instance,
      InternetUtils viewModelInternetUtils) {
    instance.internetUtils = viewModelInternetUtils;
  }

  public static void injectViewModelStringHelper(CommunicationsViewModel instance,
      StringHelper viewModelStringHelper) {
    instance.stringHelper = viewModelStringHelper;
  }
}
