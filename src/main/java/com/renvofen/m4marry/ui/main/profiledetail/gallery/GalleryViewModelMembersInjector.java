/*
 * Writes an InternetUtils and a StringHelper into fields of an already constructed
 * GalleryViewModel. Those fields must be visible from this package for the assignments to compile.
 */
package com.renvofen.m4marry.ui.main.profiledetail.gallery;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class GalleryViewModelMembersInjector {

  public static void injectInternetUtils(GalleryViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(GalleryViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
