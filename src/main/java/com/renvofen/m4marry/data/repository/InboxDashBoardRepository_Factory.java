/*
 * Builds InboxDashBoardRepository objects. The factory keeps four javax.inject.Provider values,
 * and get() reads one value from each and passes them through newInstance to the repository
 * constructor, producing a new repository on every call.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.HomeApi;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class InboxDashBoardRepository_Factory implements Provider<InboxDashBoardRepository>{
  private final Provider<HomeApi> _homeApiProvider;

  private final Provider<DataStoreHelper> _dataStoreHelperProvider;

  /**
   * Supplies the MastersDAO that newInstance receives as _mastersDao.
   */
  private final Provider<MastersDAO> _mmDaoProvider;

  private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

  public InboxDashBoardRepository_Factory(Provider<HomeApi> homeApiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<MastersDAO> mmDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this._homeApiProvider = homeApiProvider;
    this._dataStoreHelperProvider = dataStoreHelperProvider;
    this._mmDaoProvider = mmDaoProvider;
    this._ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public InboxDashBoardRepository get() {
    // Providers are read left to right, HomeApi first; an exception from any of them aborts the
    // call before the constructor runs.
    return newInstance(_homeApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get());
  }

  public static InboxDashBoardRepository_Factory create(Provider<HomeApi> homeApiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<MastersDAO> mmDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new InboxDashBoardRepository_Factory(homeApiProvider, dataStoreHelperProvider, mmDaoProvider, ioDispatcherProvider);
  }

  /**
   * Usable without providers when the four objects are already at hand; the order must match get()
   * and the InboxDashBoardRepository constructor.
   */
  public static InboxDashBoardRepository newInstance(HomeApi _homeApi,
      DataStoreHelper _dataStoreHelper, MastersDAO _mastersDao, CoroutineDispatcher _ioDispatcher) {
    return new InboxDashBoardRepository(_homeApi, _dataStoreHelper, _mastersDao, _ioDispatcher);
  }
}
