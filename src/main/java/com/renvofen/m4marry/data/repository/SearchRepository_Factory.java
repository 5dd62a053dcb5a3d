/*
 * Supplies SearchRepository from four stored providers: SearchApi, DataStoreHelper, MastersDAO and
 * a CoroutineDispatcher. get() resolves each provider on every call, in constructor order, and
 * passes the values through newInstance. Each call therefore returns a new repository, and the
 * factory holds no state beyond the providers.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.SearchApi;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRepository_Factory implements Provider<SearchRepository> {
  private final Provider<SearchApi> _searchApiProvider;

  private final Provider<DataStoreHelper> _dataStoreHelperProvider;

  private final Provider<MastersDAO> _mmDaoProvider;

  private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

  public SearchRepository_Factory(Provider<SearchApi> _searchApiProvider,
      Provider<DataStoreHelper> _dataStoreHelperProvider,
      Provider<MastersDAO> _mmDaoProvider,
      Provider<CoroutineDispatcher> _ioDispatcherProvider) {
    this._searchApiProvider = _searchApiProvider;
    this._dataStoreHelperProvider = _dataStoreHelperProvider;
    this._mmDaoProvider = _mmDaoProvider;
    this._ioDispatcherProvider = _ioDispatcherProvider;
  }

  @Override
  public SearchRepository get() {
    // The providers are called in the order SearchApi, DataStoreHelper, MastersDAO, dispatcher. A
    // failure in one leaves the later providers uncalled.
    return newInstance(_searchApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get());
  }

  // Equivalent to calling the constructor; it returns a new factory on each call.
  public static SearchRepository_Factory create(Provider<SearchApi> _searchApiProvider,
      Provider<DataStoreHelper> _dataStoreHelperProvider,
      Provider<MastersDAO> _mmDaoProvider,
      Provider<CoroutineDispatcher> _ioDispatcherProvider) {
    return new SearchRepository_Factory(_searchApiProvider, _dataStoreHelperProvider, _mmDaoProvider, _ioDispatcherProvider);
  }

  // Builds the repository from values the caller already has, with no provider involved.
  public static SearchRepository newInstance(SearchApi searchApi, DataStoreHelper dataStoreHelper,
      MastersDAO mmDao, CoroutineDispatcher ioDispatcher) {
    return new SearchRepository(searchApi, dataStoreHelper, mmDao, ioDispatcher);
  }
}
