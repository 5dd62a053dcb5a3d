/*
 * Fills a DeleteProfileFragment's string-helper field from a provider, asking the provider for a
 * value on each injectMembers call. The static setter can also be called directly with a ready
 * value, and it writes the field as given.
 */
package app.deleteprofile;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class DeleteProfileFragment_MembersInjector implements MembersInjector<DeleteProfileFragment> {
  private final Provider<StringHelper> stringHelperProvider;

  public DeleteProfileFragment_MembersInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(DeleteProfileFragment instance) {
    injectStringHelper(instance, stringHelperProvider.get());
  }

  public static void injectStringHelper(DeleteProfileFragment instance, StringHelper stringHelper) {
    instance._stringHelper = stringHelper;
  }
}
