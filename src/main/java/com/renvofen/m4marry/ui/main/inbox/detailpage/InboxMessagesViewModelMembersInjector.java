/*
 * Static setters that assign an InternetUtils and a StringHelper directly to an
 * InboxMessagesViewModel's fields; each method writes one field and stores null unchecked.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class InboxMessagesViewModelMembersInjector {
  public static void injectInternetUtils(InboxMessagesViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(InboxMessagesViewModel instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
