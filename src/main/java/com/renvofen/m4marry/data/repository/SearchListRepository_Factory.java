package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.ProfileApi;
import com.renvofen.m4marry.data.remote.SearchApi;

import app.coroutines.h0_2;

import od.a_2;

/**
 * Each get() builds a new SearchListRepository from five providers. Nothing is cached between
 * calls.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchListRepository_Factory implements a_2<SearchListRepository> {
  private final a_2<SearchApi> _searchApiProvider;

  private final a_2<ProfileApi> _profileApiProvider;

  private final a_2<DataStoreHelper> _dataStoreHelperProvider;

  private final a_2<MastersDAO> _mmDaoProvider;

  private final a_2<h0_2> _ioDispatcvherProvider;

  // Providers are stored unchecked. A null one fails only when get() calls it.
  public SearchListRepository_Factory(a_2<SearchApi> _searchApiProvider,
      a_2<ProfileApi> _profileApiProvider,
      a_2<DataStoreHelper> _dataStoreHelperProvider,
      a_2<MastersDAO> _mmDaoProvider,
      a_2<h0_2> _ioDispatcvherProvider) {
    this._searchApiProvider = _searchApiProvider;
    this._profileApiProvider = _profileApiProvider;
    this._dataStoreHelperProvider = _dataStoreHelperProvider;
    this._mmDaoProvider = _mmDaoProvider;
    this._ioDispatcvherProvider = _ioDispatcvherProvider;
  }

  @Override
  public SearchListRepository get() {
    // Providers are asked in field order. All five types differ, so swapping two arguments fails
    // to compile.
    return newInstance(_searchApiProvider.get(), _profileApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcvherProvider.get());
  }

  public static SearchListRepository_Factory create(
      a_2<SearchApi> _searchApiProvider,
      a_2<ProfileApi> _profileApiProvider,
      a_2<DataStoreHelper> _dataStoreHelperProvider,
      a_2<MastersDAO> _mmDaoProvider,
      a_2<h0_2> _ioDispatcvherProvider) {
    return new SearchListRepository_Factory(_searchApiProvider, _profileApiProvider, _dataStoreHelperProvider, _mmDaoProvider, _ioDispatcvherProvider);
  }

  // Skips the providers and passes the given values straight through.
  public static SearchListRepository newInstance(SearchApi searchApi, ProfileApi profileApi,
      DataStoreHelper dataStoreHelper, MastersDAO mmDao, h0_2 ioDispatcvher) {
    return new SearchListRepository(searchApi, profileApi, dataStoreHelper, mmDao, ioDispatcvher);
  }
}
