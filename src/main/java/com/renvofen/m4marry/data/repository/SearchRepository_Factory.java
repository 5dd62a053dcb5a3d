package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.SearchApi;

import app.coroutines.h0_2;

import od.a_2;

/**
 * Each get() returns a new SearchRepository built from four providers. No instance is reused.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRepository_Factory implements a_2<SearchRepository> {
  private final a_2<SearchApi> _searchApiProvider;

  private final a_2<DataStoreHelper> _dataStoreHelperProvider;

  private final a_2<MastersDAO> _mmDaoProvider;

  private final a_2<h0_2> _ioDispatcherProvider;

  public SearchRepository_Factory(a_2<SearchApi> _searchApiProvider,
      a_2<DataStoreHelper> _dataStoreHelperProvider,
      a_2<MastersDAO> _mmDaoProvider,
      a_2<h0_2> _ioDispatcherProvider) {
    this._searchApiProvider = _searchApiProvider;
    this._dataStoreHelperProvider = _dataStoreHelperProvider;
    this._mmDaoProvider = _mmDaoProvider;
    this._ioDispatcherProvider = _ioDispatcherProvider;
  }

  @Override
  public SearchRepository get() {
    // Providers are asked left to right. If one throws, the rest are not asked and no repository
    // is built.
    return newInstance(_searchApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get());
  }

  public static SearchRepository_Factory create(a_2<SearchApi> _searchApiProvider,
      a_2<DataStoreHelper> _dataStoreHelperProvider,
      a_2<MastersDAO> _mmDaoProvider,
      a_2<h0_2> _ioDispatcherProvider) {
    return new SearchRepository_Factory(_searchApiProvider, _dataStoreHelperProvider, _mmDaoProvider, _ioDispatcherProvider);
  }

  // Builds from already resolved values and passes them through unchecked.
  public static SearchRepository newInstance(SearchApi searchApi, DataStoreHelper dataStoreHelper,
      MastersDAO mmDao, h0_2 ioDispatcher) {
    return new SearchRepository(searchApi, dataStoreHelper, mmDao, ioDispatcher);
  }
}
