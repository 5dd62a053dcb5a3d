/*
 * Injects a StringHelper into a HideProfileFragment. The instance form holds a Provider and asks
 * it for a value on every injectMembers call. It then hands that value to the static injectHelper,
 * which only assigns the field, so the static form also works when the caller already has a
 * StringHelper.
 */
package hideprofile;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class HideProfileFragmentMembersInjector implements MembersInjector<HideProfileFragment> {
  private final Provider<StringHelper> helperProvider;

  public HideProfileFragmentMembersInjector(Provider<StringHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(HideProfileFragment instance) {
    injectHelper(instance, helperProvider.get());
  }

    public static void injectHelper(HideProfileFragment instance, StringHelper helper) {
        instance.stringHelper = helper;
    }
}
