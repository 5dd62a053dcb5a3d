package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.HomeApi;

import app.coroutines.h0_2;

import od.a_2;

/**
 * Holds four suppliers and builds an InboxDashBoardRepository only when get() runs.
 */
public final class InboxDashBoardRepository_Factory implements a_2<InboxDashBoardRepository>{
  private final a_2<HomeApi> _homeApiProvider;

  private final a_2<DataStoreHelper> _dataStoreHelperProvider;

  private final a_2<MastersDAO> _mmDaoProvider;

  private final a_2<h0_2> _ioDispatcherProvider;

  public InboxDashBoardRepository_Factory(a_2<HomeApi> homeApiProvider,
      a_2<DataStoreHelper> dataStoreHelperProvider,
      a_2<MastersDAO> mmDaoProvider,
      a_2<h0_2> ioDispatcherProvider) {
    this._homeApiProvider = homeApiProvider;
    this._dataStoreHelperProvider = dataStoreHelperProvider;
    this._mmDaoProvider = mmDaoProvider;
    this._ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call asks every supplier once, in field order, and returns a new repository. A null
   * supplier shows up here as a NullPointerException, not when the factory is constructed.
   */
  @Override
  public InboxDashBoardRepository get() {
    return newInstance(_homeApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get());
  }

  public static InboxDashBoardRepository_Factory create(a_2<HomeApi> homeApiProvider,
      a_2<DataStoreHelper> dataStoreHelperProvider,
      a_2<MastersDAO> mmDaoProvider,
      a_2<h0_2> ioDispatcherProvider) {
    return new InboxDashBoardRepository_Factory(homeApiProvider, dataStoreHelperProvider, mmDaoProvider, ioDispatcherProvider);
  }

  /**
   * The field is _mmDaoProvider while this parameter is _mastersDao; both carry a MastersDAO.
   */
  public static InboxDashBoardRepository newInstance(HomeApi _homeApi,
      DataStoreHelper _dataStoreHelper, MastersDAO _mastersDao, h0_2 _ioDispatcher) {
    return new InboxDashBoardRepository(_homeApi, _dataStoreHelper, _mastersDao, _ioDispatcher);
  }
}
