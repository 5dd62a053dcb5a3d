/*
 * Sets the internet utility field on an existing SearchViewModel directly, with no provider and no
 * null check.
 */
package search;

import com.renvofen.m4marry.ui.main.search.SearchViewModel;
import com.renvofen.m4marry.util.InternetUtils;

import dagger.MembersInjector;

public final class SearchViewModelMembersInjector {
  public static void injectInternetUtils(SearchViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }
}
