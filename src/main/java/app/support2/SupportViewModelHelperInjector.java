/*
 * Fills the _stringHelper field of an existing SupportViewModel; injectMembers asks the provider
 * for a value on each call, and injectStringHelper assigns a given one directly.
 */
package app.support2;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.support.SupportViewModel;
import com.renvofen.m4marry.util.StringHelper;

public final class SupportViewModelHelperInjector implements MembersInjector<SupportViewModel> {
  private final Provider<StringHelper> stringHelperProvider;

  public SupportViewModelHelperInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(SupportViewModel instance) {
    injectStringHelper(instance, stringHelperProvider.get());
  }

    public static void injectStringHelper(SupportViewModel instance, StringHelper stringHelper) {
        // The field is written from another package, so it must be public; a null helper is stored
        // as is.
        instance._stringHelper = stringHelper;
    }
}
