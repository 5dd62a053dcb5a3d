/*
 * Sets the dataStoreHelper field of an IntroScreenActivity from a helper the caller passes in,
 * with no provider held.
 */
package com.renvofen.m4marry.ui.main.intro;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import dagger.MembersInjector;

public final class IntroScreenActivityMembersInjector {
  public static void injectDataStoreHelper(IntroScreenActivity instance,
      DataStoreHelper dataStoreHelper) {
    instance.dataStoreHelper = dataStoreHelper;
  }
}
