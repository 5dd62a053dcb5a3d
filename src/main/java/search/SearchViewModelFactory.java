package search;

import com.renvofen.m4marry.data.repository.SearchRepository;
import com.renvofen.m4marry.ui.main.search.SearchViewModel;
import com.renvofen.m4marry.util.StringHelper;

import app.coroutines.h0_2;

import od.a_2;

public final class SearchViewModelFactory implements a_2 {
  /**
   * Keep the argument order: both dispatchers share a type, so swapping io and default still
   * compiles.
   */
  public static SearchViewModel create(StringHelper stringHelper, SearchRepository searchRepository,
      h0_2 ioDispatcher, h0_2 defaultDispatcher) {
    return new SearchViewModel(stringHelper, searchRepository, ioDispatcher, defaultDispatcher);
  }
}
