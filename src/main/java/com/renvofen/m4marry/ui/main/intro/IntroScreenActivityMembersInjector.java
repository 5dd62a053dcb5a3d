package com.renvofen.m4marry.ui.main.intro;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;

public final class IntroScreenActivityMembersInjector implements cd.a_2<IntroScreenActivity> {
  public static void injectDataStoreHelper(IntroScreenActivity instance,
      DataStoreHelper dataStoreHelper) {
    // Direct field write, so dataStoreHelper must stay non-private in the activity.
    instance.dataStoreHelper = dataStoreHelper;
  }
}
