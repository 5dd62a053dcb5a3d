/*
 * Creates a new SearchViewModel from a string helper, a search repository, an I/O dispatcher and a
 * default dispatcher.
 */
package search;

import com.renvofen.m4marry.data.repository.SearchRepository;
import com.renvofen.m4marry.ui.main.search.SearchViewModel;
import com.renvofen.m4marry.util.StringHelper;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class SearchViewModelFactory {
  /**
   * Both dispatchers share one type, so passing them in swapped order still compiles.
   */
  public static SearchViewModel create(StringHelper stringHelper, SearchRepository searchRepository,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher) {
    return new SearchViewModel(stringHelper, searchRepository, ioDispatcher, defaultDispatcher);
  }
}
