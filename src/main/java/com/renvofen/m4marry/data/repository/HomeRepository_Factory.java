/*
 * Builds HomeRepository instances from ten javax.inject.Provider sources. The constructor, or the
 * static create, only stores the providers. Each get() call pulls one value from every provider
 * and hands the values to newInstance, which calls the HomeRepository constructor. No dependency
 * is resolved when the factory is built, so a failing provider shows up only at get(). Callers
 * that already hold the ten objects can call newInstance directly and skip the providers.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.CommonApi;
import com.renvofen.m4marry.data.remote.HomeApi;
import com.renvofen.m4marry.data.remote.MatchesApi;
import com.renvofen.m4marry.data.remote.MyAccountApi;
import com.renvofen.m4marry.data.remote.ProfileApi;
import com.renvofen.m4marry.data.remote.SearchApi;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Provider<HomeRepository>{
  /**
   * There is one final provider field for each HomeRepository constructor argument, each set once
   * in the constructor, so the factory keeps no other state between get() calls.
   */
  private final Provider<HomeApi> _homeApiProvider;

  private final Provider<MyAccountApi> _myAccountApiProvider;

  private final Provider<ProfileApi> _profileApiProvider;

  private final Provider<CommonApi> _commonApiProvider;

  private final Provider<MatchesApi> _matchesApiProvider;

  private final Provider<SearchApi> _searchApiProvider;

  private final Provider<DataStoreHelper> _dataStoreHelperProvider;

  private final Provider<MastersDAO> _appDaoProvider;

  private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

  private final Provider<CoroutineScope> _appScopeProvider;

  /**
   * Stores the providers as given, with no null check; a null provider is only noticed when get()
   * dereferences it and throws NullPointerException.
   */
  public HomeRepository_Factory(Provider<HomeApi> homeApiProvider,
      Provider<MyAccountApi> myAccountApiProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<MatchesApi> matchesApiProvider,
      Provider<SearchApi> searchApiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<MastersDAO> appDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this._homeApiProvider = homeApiProvider;
    this._myAccountApiProvider = myAccountApiProvider;
    this._profileApiProvider = profileApiProvider;
    this._commonApiProvider = commonApiProvider;
    this._matchesApiProvider = matchesApiProvider;
    this._searchApiProvider = searchApiProvider;
    this._dataStoreHelperProvider = dataStoreHelperProvider;
    this._appDaoProvider = appDaoProvider;
    this._ioDispatcherProvider = ioDispatcherProvider;
    this._appScopeProvider = appScopeProvider;
  }

  @Override
  public HomeRepository get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // from _homeApiProvider to _appScopeProvider. If one throws, the later ones are not called and
    // no repository is built. Each successful call constructs a new HomeRepository, though whether
    // its arguments are shared objects depends on what the providers return.
    return newInstance(_homeApiProvider.get(), _myAccountApiProvider.get(), _profileApiProvider.get(), _commonApiProvider.get(), _matchesApiProvider.get(), _searchApiProvider.get(), _dataStoreHelperProvider.get(), _appDaoProvider.get(), _ioDispatcherProvider.get(), _appScopeProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static HomeRepository_Factory create(Provider<HomeApi> homeApiProvider,
      Provider<MyAccountApi> myAccountApiProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<MatchesApi> matchesApiProvider,
      Provider<SearchApi> searchApiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<MastersDAO> appDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new HomeRepository_Factory(homeApiProvider, myAccountApiProvider, profileApiProvider, commonApiProvider, matchesApiProvider, searchApiProvider, dataStoreHelperProvider, appDaoProvider, ioDispatcherProvider, appScopeProvider);
  }

  public static HomeRepository newInstance(HomeApi _homeApi, MyAccountApi _myAccountApi,
      ProfileApi _profileApi, CommonApi _commonApi, MatchesApi _matchesApi, SearchApi _searchApi,
      DataStoreHelper _dataStoreHelper, MastersDAO _appDao, CoroutineDispatcher _ioDispatcher,
      CoroutineScope _appScope) {
    // Arguments pass through in the constructor's order. Any change to the HomeRepository
    // constructor signature needs matching changes here, in get() and in the provider fields.
    return new HomeRepository(_homeApi, _myAccountApi, _profileApi, _commonApi, _matchesApi, _searchApi, _dataStoreHelper, _appDao, _ioDispatcher, _appScope);
  }
}
