/*
 * Builds MyAlbumRepository objects from six javax.inject.Provider sources, including a
 * CoroutineScope alongside the dispatcher. The constructor and create only store the providers.
 * Each get() pulls one value from each provider in field order and forwards them through
 * newInstance to a new MyAlbumRepository.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.CommonApi;
import com.renvofen.m4marry.data.remote.MyAlbumApi;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class MyAlbumRepository_Factory implements Provider<MyAlbumRepository>{
  /**
   * Provides the MyAlbumApi value, which newInstance receives as _myAlbumApi.
   */
  private final Provider<MyAlbumApi> _listingApiProvider;

  /**
   * Provides the CommonApi value passed second, received as _splashApi.
   */
  private final Provider<CommonApi> _splashApiProvider;

  private final Provider<DataStoreHelper> _dataStoreHelperProvider;

  private final Provider<MastersDAO> _mmDaoProvider;

  private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

  /**
   * Source of the CoroutineScope passed last, after the dispatcher.
   */
  private final Provider<CoroutineScope> _applicationScopeProvider;

  /**
   * Stores the six providers without null checks or calls.
   */
  public MyAlbumRepository_Factory(Provider<MyAlbumApi> listingApiProvider,
      Provider<CommonApi> splashApiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<MastersDAO> mmDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this._listingApiProvider = listingApiProvider;
    this._splashApiProvider = splashApiProvider;
    this._dataStoreHelperProvider = dataStoreHelperProvider;
    this._mmDaoProvider = mmDaoProvider;
    this._ioDispatcherProvider = ioDispatcherProvider;
    this._applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public MyAlbumRepository get() {
    // Java evaluates the six calls left to right, _listingApiProvider first and
    // _applicationScopeProvider last. An exception from one skips those after it, and no
    // repository is built.
    return newInstance(_listingApiProvider.get(), _splashApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get(), _applicationScopeProvider.get());
  }

  public static MyAlbumRepository_Factory create(Provider<MyAlbumApi> listingApiProvider,
      Provider<CommonApi> splashApiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<MastersDAO> mmDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    // Same as the public constructor; no provider is called yet.
    return new MyAlbumRepository_Factory(listingApiProvider, splashApiProvider, dataStoreHelperProvider, mmDaoProvider, ioDispatcherProvider, applicationScopeProvider);
  }

  /**
   * The CoroutineScope value goes last, after CoroutineDispatcher, matching the constructor; the two types differ, so
   * swapping them fails to compile.
   */
  public static MyAlbumRepository newInstance(MyAlbumApi _myAlbumApi, CommonApi _splashApi,
      DataStoreHelper _dataStoreHelper, MastersDAO _mastersDao, CoroutineDispatcher _ioDispatcher,
      CoroutineScope _applicationScope) {
    return new MyAlbumRepository(_myAlbumApi, _splashApi, _dataStoreHelper, _mastersDao, _ioDispatcher, _applicationScope);
  }
}
