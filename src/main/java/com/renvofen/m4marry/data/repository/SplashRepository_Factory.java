/*
 * Supplies SplashRepository from seven stored providers: AuthApi, CommonApi, DataStoreHelper,
 * EncryptUtil, MastersDAO, a CoroutineDispatcher and a CoroutineScope. Construction and create
 * only keep the providers. Each get() takes one value from every provider, in constructor order,
 * and passes them through newInstance to the SplashRepository constructor. The factory keeps no
 * repository between calls.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.CommonApi;
import com.renvofen.m4marry.data.remote.auth.AuthApi;
import com.renvofen.m4marry.util.EncryptUtil;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashRepository_Factory implements Provider<SplashRepository> {
  private final Provider<AuthApi> _authApiProvider;

  private final Provider<CommonApi> _commonApiProvider;

  private final Provider<DataStoreHelper> _dataStoreHelperProvider;

  private final Provider<EncryptUtil> _encryptUtilProvider;

  private final Provider<MastersDAO> _mmDaoProvider;

  private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

  // Supplies the CoroutineScope passed last to the repository. get() asks for a value each time,
  // so whether every repository gets the same scope depends on this provider's binding.
  private final Provider<CoroutineScope> _applicationScopeProvider;

  public SplashRepository_Factory(Provider<AuthApi> _authApiProvider,
      Provider<CommonApi> _commonApiProvider,
      Provider<DataStoreHelper> _dataStoreHelperProvider,
      Provider<EncryptUtil> _encryptUtilProvider,
      Provider<MastersDAO> _mmDaoProvider,
      Provider<CoroutineDispatcher> _ioDispatcherProvider,
      Provider<CoroutineScope> _applicationScopeProvider) {
    this._authApiProvider = _authApiProvider;
    this._commonApiProvider = _commonApiProvider;
    this._dataStoreHelperProvider = _dataStoreHelperProvider;
    this._encryptUtilProvider = _encryptUtilProvider;
    this._mmDaoProvider = _mmDaoProvider;
    this._ioDispatcherProvider = _ioDispatcherProvider;
    this._applicationScopeProvider = _applicationScopeProvider;
  }

  @Override
  public SplashRepository get() {
    // The seven provider calls run left to right. If the EncryptUtil provider throws, for example,
    // the MastersDAO, dispatcher and scope providers are never called and no repository is built.
    return newInstance(_authApiProvider.get(), _commonApiProvider.get(), _dataStoreHelperProvider.get(), _encryptUtilProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get(), _applicationScopeProvider.get());
  }

  public static SplashRepository_Factory create(Provider<AuthApi> _authApiProvider,
      Provider<CommonApi> _commonApiProvider,
      Provider<DataStoreHelper> _dataStoreHelperProvider,
      Provider<EncryptUtil> _encryptUtilProvider,
      Provider<MastersDAO> _mmDaoProvider,
      Provider<CoroutineDispatcher> _ioDispatcherProvider,
      Provider<CoroutineScope> _applicationScopeProvider) {
    return new SplashRepository_Factory(_authApiProvider, _commonApiProvider, _dataStoreHelperProvider, _encryptUtilProvider, _mmDaoProvider, _ioDispatcherProvider, _applicationScopeProvider);
  }

  // Builds the repository from ready values without any provider, taking the arguments in the
  // constructor's order.
  public static SplashRepository newInstance(AuthApi authApi, CommonApi commonApi,
      DataStoreHelper dataStoreHelper, EncryptUtil encryptUtil, MastersDAO mmDao,
      CoroutineDispatcher ioDispatcher, CoroutineScope applicationScope) {
    return new SplashRepository(authApi, commonApi, dataStoreHelper, encryptUtil, mmDao, ioDispatcher, applicationScope);
  }
}
