/*
 * Fills the stringHelper field of an InboxDashboardFragment from a provider each time its members
 * are injected.
 */
package com.renvofen.m4marry.ui.main.inboxdashboard;

import javax.inject.Provider;

import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class InboxDashBoardFragmentMembersInjector implements MembersInjector<InboxDashboardFragment> {
  private final Provider<StringHelper> stringHelperProvider;

  public InboxDashBoardFragmentMembersInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(InboxDashboardFragment instance) {
    // Calls get() on every injection, so the provider decides whether fragments share one
    // StringHelper.
    injectStringHelper(instance, stringHelperProvider.get());
  }

  /**
   * Static, so a caller already holding a StringHelper can set the field without a provider.
   */
  public static void injectStringHelper(InboxDashboardFragment instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
