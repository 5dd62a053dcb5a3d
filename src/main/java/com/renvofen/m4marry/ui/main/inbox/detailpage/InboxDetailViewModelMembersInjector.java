/*
 * Static setters that write an InternetUtils and a StringHelper straight into an
 * InboxDetailViewModel's fields; each method sets one field and does no null check.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class InboxDetailViewModelMembersInjector {
  public static void injectInternetUtils(InboxDetailViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(InboxDetailViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
