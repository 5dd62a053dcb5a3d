/*
 * Static setters that place a StringHelper and an InternetUtils into an
 * InboxDetailActivityViewModel after construction.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class InboxDetailActivityViewModelMembersInjector {
  public static void injectStringHelper(InboxDetailActivityViewModel instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectInternetUtils(InboxDetailActivityViewModel instance,
      InternetUtils internetUtils) {
    // Writes the field named _internetUtils directly, so that field must stay visible to this
    // package; null is stored without a check.
    instance._internetUtils = internetUtils;
  }
}
