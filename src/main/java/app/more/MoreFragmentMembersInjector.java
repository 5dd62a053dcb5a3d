/*
 * Dagger members injector for MoreFragment: each injectMembers call pulls a StringHelper from the
 * provider and writes it straight into the fragment's stringHelper field.
 */
package app.more;

import javax.inject.Provider;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class MoreFragmentMembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<StringHelper> stringHelperProvider;

  public MoreFragmentMembersInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // Delegates to the static setter, so both paths assign the field the same way.
    injectStringHelper(instance, stringHelperProvider.get());
  }

  public static void injectStringHelper(MoreFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
