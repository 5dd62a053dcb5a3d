package search;

import com.renvofen.m4marry.util.StringHelper;

import cd.a_2;

public final class SearchFragmentMembersInjector implements a_2<SavedSearchFragment> {
  /**
   * Plain field assignment, so the field must stay visible to this package.
   */
  public static void injectStringHelper(SavedSearchFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
