package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.CommonApi;
import com.renvofen.m4marry.data.remote.MyAlbumApi;

import app.coroutines.h0_2;
import app.coroutines.l0_2;

import od.a_2;

/**
 * The field _listingApiProvider supplies a MyAlbumApi and _splashApiProvider supplies a CommonApi;
 * newInstance calls them _myAlbumApi and _splashApi. Types, not names, decide what goes where.
 */
public final class MyAlbumRepository_Factory implements a_2<MyAlbumRepository>{
  private final a_2<MyAlbumApi> _listingApiProvider;

  private final a_2<CommonApi> _splashApiProvider;

  private final a_2<DataStoreHelper> _dataStoreHelperProvider;

  private final a_2<MastersDAO> _mmDaoProvider;

  private final a_2<h0_2> _ioDispatcherProvider;

  private final a_2<l0_2> _applicationScopeProvider;

  public MyAlbumRepository_Factory(a_2<MyAlbumApi> listingApiProvider,
      a_2<CommonApi> splashApiProvider,
      a_2<DataStoreHelper> dataStoreHelperProvider,
      a_2<MastersDAO> mmDaoProvider,
      a_2<h0_2> ioDispatcherProvider,
      a_2<l0_2> applicationScopeProvider) {
    this._listingApiProvider = listingApiProvider;
    this._splashApiProvider = splashApiProvider;
    this._dataStoreHelperProvider = dataStoreHelperProvider;
    this._mmDaoProvider = mmDaoProvider;
    this._ioDispatcherProvider = ioDispatcherProvider;
    this._applicationScopeProvider = applicationScopeProvider;
  }

  /**
   * Each call asks all six suppliers once, in field order, and constructs a new MyAlbumRepository.
   * If one supplier throws, the later ones are not asked.
   */
  @Override
  public MyAlbumRepository get() {
    return newInstance(_listingApiProvider.get(), _splashApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get(), _applicationScopeProvider.get());
  }

  public static MyAlbumRepository_Factory create(a_2<MyAlbumApi> listingApiProvider,
      a_2<CommonApi> splashApiProvider,
      a_2<DataStoreHelper> dataStoreHelperProvider,
      a_2<MastersDAO> mmDaoProvider,
      a_2<h0_2> ioDispatcherProvider,
      a_2<l0_2> applicationScopeProvider) {
    return new MyAlbumRepository_Factory(listingApiProvider, splashApiProvider, dataStoreHelperProvider, mmDaoProvider, ioDispatcherProvider, applicationScopeProvider);
  }

  /**
   * The l0_2 value goes last, after h0_2, matching the constructor; the two types differ, so
   * swapping them fails to compile.
   */
  public static MyAlbumRepository newInstance(MyAlbumApi _myAlbumApi, CommonApi _splashApi,
      DataStoreHelper _dataStoreHelper, MastersDAO _mastersDao, h0_2 _ioDispatcher,
      l0_2 _applicationScope) {
    return new MyAlbumRepository(_myAlbumApi, _splashApi, _dataStoreHelper, _mastersDao, _ioDispatcher, _applicationScope);
  }
}
