/*
 * Creates MyAccountRepository objects from five javax.inject.Provider sources, one of which
 * supplies an EncryptUtil. Construction only stores the providers. Each get() reads them in field
 * order and hands the values to newInstance, which builds a new repository on every call.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.MyAccountApi;
import com.renvofen.m4marry.util.EncryptUtil;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class MyAccountRepository_Factory implements Provider<MyAccountRepository>{
  /**
   * The only API provider in this factory; its value becomes the first repository argument.
   */
  private final Provider<MyAccountApi> _apiProvider;

  private final Provider<DataStoreHelper> _dataStoreHelperProvider;

  private final Provider<MastersDAO> _appDaoProvider;

  private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

  private final Provider<EncryptUtil> _encryptUtilProvider;

  /**
   * No provider is invoked here and none is null-checked, so problems appear only when get() runs.
   */
  public MyAccountRepository_Factory(Provider<MyAccountApi> apiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<MastersDAO> appDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this._apiProvider = apiProvider;
    this._dataStoreHelperProvider = dataStoreHelperProvider;
    this._appDaoProvider = appDaoProvider;
    this._ioDispatcherProvider = ioDispatcherProvider;
    this._encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public MyAccountRepository get() {
    // Arguments are evaluated left to right. If, for example, _ioDispatcherProvider throws,
    // _encryptUtilProvider is never called and no repository is built.
    return newInstance(_apiProvider.get(), _dataStoreHelperProvider.get(), _appDaoProvider.get(), _ioDispatcherProvider.get(), _encryptUtilProvider.get());
  }

  public static MyAccountRepository_Factory create(Provider<MyAccountApi> apiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<MastersDAO> appDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    // Static form of the constructor with identical parameters.
    return new MyAccountRepository_Factory(apiProvider, dataStoreHelperProvider, appDaoProvider, ioDispatcherProvider, encryptUtilProvider);
  }

  /**
   * Argument order follows the MyAccountRepository constructor, with EncryptUtil last after the
   * CoroutineDispatcher value.
   */
  public static MyAccountRepository newInstance(MyAccountApi _api, DataStoreHelper _dataStoreHelper,
      MastersDAO _appDao, CoroutineDispatcher _ioDispatcher, EncryptUtil _encryptUtil) {
    return new MyAccountRepository(_api, _dataStoreHelper, _appDao, _ioDispatcher, _encryptUtil);
  }
}
