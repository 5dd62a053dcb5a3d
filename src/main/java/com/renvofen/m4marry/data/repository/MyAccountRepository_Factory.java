package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.MyAccountApi;
import com.renvofen.m4marry.util.EncryptUtil;

import app.coroutines.h0_2;

import od.a_2;

/**
 * Holds five suppliers; the last is an EncryptUtil supplier, which none of the other repository
 * factories here take. _apiProvider supplies the MyAccountApi.
 */
public final class MyAccountRepository_Factory implements a_2<MyAccountRepository>{
  private final a_2<MyAccountApi> _apiProvider;

  private final a_2<DataStoreHelper> _dataStoreHelperProvider;

  private final a_2<MastersDAO> _appDaoProvider;

  private final a_2<h0_2> _ioDispatcherProvider;

  private final a_2<EncryptUtil> _encryptUtilProvider;

  public MyAccountRepository_Factory(a_2<MyAccountApi> apiProvider,
      a_2<DataStoreHelper> dataStoreHelperProvider,
      a_2<MastersDAO> appDaoProvider,
      a_2<h0_2> ioDispatcherProvider,
      a_2<EncryptUtil> encryptUtilProvider) {
    this._apiProvider = apiProvider;
    this._dataStoreHelperProvider = dataStoreHelperProvider;
    this._appDaoProvider = appDaoProvider;
    this._ioDispatcherProvider = ioDispatcherProvider;
    this._encryptUtilProvider = encryptUtilProvider;
  }

  /**
   * Asks each supplier once per call, left to right, and constructs a new MyAccountRepository, so
   * an EncryptUtil is fetched on every call as well.
   */
  @Override
  public MyAccountRepository get() {
    return newInstance(_apiProvider.get(), _dataStoreHelperProvider.get(), _appDaoProvider.get(), _ioDispatcherProvider.get(), _encryptUtilProvider.get());
  }

  public static MyAccountRepository_Factory create(a_2<MyAccountApi> apiProvider,
      a_2<DataStoreHelper> dataStoreHelperProvider,
      a_2<MastersDAO> appDaoProvider,
      a_2<h0_2> ioDispatcherProvider,
      a_2<EncryptUtil> encryptUtilProvider) {
    return new MyAccountRepository_Factory(apiProvider, dataStoreHelperProvider, appDaoProvider, ioDispatcherProvider, encryptUtilProvider);
  }

  /**
   * Argument order follows the MyAccountRepository constructor, with EncryptUtil last after the
   * h0_2 value.
   */
  public static MyAccountRepository newInstance(MyAccountApi _api, DataStoreHelper _dataStoreHelper,
      MastersDAO _appDao, h0_2 _ioDispatcher, EncryptUtil _encryptUtil) {
    return new MyAccountRepository(_api, _dataStoreHelper, _appDao, _ioDispatcher, _encryptUtil);
  }
}
