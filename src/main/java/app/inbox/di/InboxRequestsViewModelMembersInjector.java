/*
 * Sets InboxRequestsViewModel's InternetUtils and StringHelper fields after construction; each
 * setter is independent and overwrites the field's earlier value.
 */
package app.inbox.di;

import com.renvofen.m4marry.ui.main.inbox.requests.InboxRequestsViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class InboxRequestsViewModelMembersInjector {
  public static void injectInternetUtils(InboxRequestsViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(InboxRequestsViewModel instance, StringHelper stringHelper) {
    // The StringHelper goes into the underscore-prefixed _stringHelper field.
    instance._stringHelper = stringHelper;
  }
}
