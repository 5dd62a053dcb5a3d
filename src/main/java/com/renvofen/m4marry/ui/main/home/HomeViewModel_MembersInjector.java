/*
 * Holds only static setters for HomeViewModel's InternetUtils and EncryptUtil fields; with no
 * providers or injectMembers, each caller supplies both values itself.
 */
package com.renvofen.m4marry.ui.main.home;

import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.InternetUtils;

import dagger.MembersInjector;

public final class HomeViewModel_MembersInjector {
  public static void injectInternetUtils(HomeViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectEncryptUtil(HomeViewModel instance, EncryptUtil encryptUtil) {
    instance.encryptUtil = encryptUtil;
  }
}
