/*
 * Fills a SavedSearchFragment's string helper field: injectMembers takes a value from the provider
 * on each call, and the static setter assigns a given one directly.
 */
package search;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchFragmentMembersInjector implements MembersInjector<SavedSearchFragment> {
  private final Provider<StringHelper> stringHelperProvider;

  public SearchFragmentMembersInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public void injectMembers(SavedSearchFragment instance) {
    injectStringHelper(instance, stringHelperProvider.get());
  }

  public static void injectStringHelper(SavedSearchFragment instance, StringHelper stringHelper) {
    // Plain field write with no null check, so a null helper is stored as given.
    instance.stringHelper = stringHelper;
  }
}
