/*
 * Static setters that write an InternetUtils and a StringHelper directly into a
 * ViewPasswordViewModel's fields; each method sets one field with no null check.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class ViewPasswordViewModelMembersInjector {
  public static void injectInternetUtils(ViewPasswordViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(ViewPasswordViewModel instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
