/*
 * Supplies SearchListRepository from five stored providers: SearchApi, ProfileApi,
 * DataStoreHelper, MastersDAO and a CoroutineDispatcher held in _ioDispatcvherProvider.
 * Construction and create only keep the providers. Each get() then takes one value from every
 * provider and passes them through newInstance to the repository constructor.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.ProfileApi;
import com.renvofen.m4marry.data.remote.SearchApi;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchListRepository_Factory implements Provider<SearchListRepository> {
  private final Provider<SearchApi> _searchApiProvider;

  private final Provider<ProfileApi> _profileApiProvider;

  private final Provider<DataStoreHelper> _dataStoreHelperProvider;

  private final Provider<MastersDAO> _mmDaoProvider;

  // Supplies the dispatcher that get() passes fifth, as the last constructor argument.
  private final Provider<CoroutineDispatcher> _ioDispatcvherProvider;

  public SearchListRepository_Factory(Provider<SearchApi> _searchApiProvider,
      Provider<ProfileApi> _profileApiProvider,
      Provider<DataStoreHelper> _dataStoreHelperProvider,
      Provider<MastersDAO> _mmDaoProvider,
      Provider<CoroutineDispatcher> _ioDispatcvherProvider) {
    this._searchApiProvider = _searchApiProvider;
    this._profileApiProvider = _profileApiProvider;
    this._dataStoreHelperProvider = _dataStoreHelperProvider;
    this._mmDaoProvider = _mmDaoProvider;
    this._ioDispatcvherProvider = _ioDispatcvherProvider;
  }

  @Override
  public SearchListRepository get() {
    // Values are fetched left to right in parameter order. Whether two calls share a SearchApi or
    // any other dependency depends on the providers, because this factory caches nothing.
    return newInstance(_searchApiProvider.get(), _profileApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcvherProvider.get());
  }

  public static SearchListRepository_Factory create(
      Provider<SearchApi> _searchApiProvider,
      Provider<ProfileApi> _profileApiProvider,
      Provider<DataStoreHelper> _dataStoreHelperProvider,
      Provider<MastersDAO> _mmDaoProvider,
      Provider<CoroutineDispatcher> _ioDispatcvherProvider) {
    return new SearchListRepository_Factory(_searchApiProvider, _profileApiProvider, _dataStoreHelperProvider, _mmDaoProvider, _ioDispatcvherProvider);
  }

  // Static path that skips the providers, for callers that already hold all five values. The
  // values go to the constructor as given, with no null checks.
  public static SearchListRepository newInstance(SearchApi searchApi, ProfileApi profileApi,
      DataStoreHelper dataStoreHelper, MastersDAO mmDao, CoroutineDispatcher ioDispatcvher) {
    return new SearchListRepository(searchApi, profileApi, dataStoreHelper, mmDao, ioDispatcvher);
  }
}
