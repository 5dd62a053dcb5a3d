package search;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

public final class SearchFragmentMembersInjector implements MembersInjector<SavedSearchFragment> {
  /**
   * Plain field assignment, so the field must stay visible to this package.
   */
  public static void injectStringHelper(SavedSearchFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
