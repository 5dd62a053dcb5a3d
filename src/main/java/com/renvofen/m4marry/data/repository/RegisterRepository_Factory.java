/*
 * Supplies RegisterRepository through dependency injection from ten stored providers: five remote
 * API clients, DataStoreHelper, MastersDAO, a coroutine dispatcher, AwsUploadUtils and
 * EncryptUtil. The constructor and create only store the providers, and nothing is resolved until
 * get(). Each get() takes one value from every provider and passes them, in constructor order,
 * through newInstance to the RegisterRepository constructor. The factory holds no repository
 * between calls.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.CommonApi;
import com.renvofen.m4marry.data.remote.IncompleteProfileApi;
import com.renvofen.m4marry.data.remote.MyAccountApi;
import com.renvofen.m4marry.data.remote.MyAlbumApi;
import com.renvofen.m4marry.data.remote.register.RegisterApi;
import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.awsupload.AwsUploadUtils;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterRepository_Factory implements Provider<RegisterRepository> {
  private final Provider<RegisterApi> _registerApiProvider;

  private final Provider<IncompleteProfileApi> _incompleteProfileApiProvider;

  private final Provider<CommonApi> _commonApiProvider;

  private final Provider<MyAlbumApi> _myAlbumApiProvider;

  private final Provider<MyAccountApi> _myAccountApiProvider;

  private final Provider<DataStoreHelper> _dataStoreHelperProvider;

  private final Provider<MastersDAO> _mmDaoProvider;

  // Typed only as CoroutineDispatcher, so the provider's binding decides which dispatcher the
  // repository receives; any CoroutineDispatcher would type-check here.
  private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

  private final Provider<AwsUploadUtils> _awsUploadUtilProvider;

  private final Provider<EncryptUtil> _encryptUtilProvider;

  // Stores the providers without null checks. A null provider shows up only when get() calls it.
  public RegisterRepository_Factory(Provider<RegisterApi> _registerApiProvider,
      Provider<IncompleteProfileApi> _incompleteProfileApiProvider,
      Provider<CommonApi> _commonApiProvider,
      Provider<MyAlbumApi> _myAlbumApiProvider,
      Provider<MyAccountApi> _myAccountApiProvider,
      Provider<DataStoreHelper> _dataStoreHelperProvider,
      Provider<MastersDAO> _mmDaoProvider,
      Provider<CoroutineDispatcher> _ioDispatcherProvider,
      Provider<AwsUploadUtils> _awsUploadUtilProvider,
      Provider<EncryptUtil> _encryptUtilProvider) {
    this._registerApiProvider = _registerApiProvider;
    this._incompleteProfileApiProvider = _incompleteProfileApiProvider;
    this._commonApiProvider = _commonApiProvider;
    this._myAlbumApiProvider = _myAlbumApiProvider;
    this._myAccountApiProvider = _myAccountApiProvider;
    this._dataStoreHelperProvider = _dataStoreHelperProvider;
    this._mmDaoProvider = _mmDaoProvider;
    this._ioDispatcherProvider = _ioDispatcherProvider;
    this._awsUploadUtilProvider = _awsUploadUtilProvider;
    this._encryptUtilProvider = _encryptUtilProvider;
  }

  @Override
  public RegisterRepository get() {
    // Calls the ten providers left to right in field order. If one throws, the remaining providers
    // are not called and no repository is built.
    return newInstance(_registerApiProvider.get(), _incompleteProfileApiProvider.get(), _commonApiProvider.get(), _myAlbumApiProvider.get(), _myAccountApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get(), _awsUploadUtilProvider.get(), _encryptUtilProvider.get());
  }

  // Static twin of the constructor. It returns a new factory on each call, holding the same ten
  // providers in the same order.
  public static RegisterRepository_Factory create(
      Provider<RegisterApi> _registerApiProvider,
      Provider<IncompleteProfileApi> _incompleteProfileApiProvider,
      Provider<CommonApi> _commonApiProvider,
      Provider<MyAlbumApi> _myAlbumApiProvider,
      Provider<MyAccountApi> _myAccountApiProvider,
      Provider<DataStoreHelper> _dataStoreHelperProvider,
      Provider<MastersDAO> _mmDaoProvider,
      Provider<CoroutineDispatcher> _ioDispatcherProvider,
      Provider<AwsUploadUtils> _awsUploadUtilProvider,
      Provider<EncryptUtil> _encryptUtilProvider) {
    return new RegisterRepository_Factory(_registerApiProvider, _incompleteProfileApiProvider, _commonApiProvider, _myAlbumApiProvider, _myAccountApiProvider, _dataStoreHelperProvider, _mmDaoProvider, _ioDispatcherProvider, _awsUploadUtilProvider, _encryptUtilProvider);
  }

  // Builds the repository directly from ready values, skipping the providers. Callers must pass
  // the arguments in this order, which matches the RegisterRepository constructor call below.
  public static RegisterRepository newInstance(RegisterApi registerApi,
      IncompleteProfileApi incompleteProfileApi, CommonApi commonApi, MyAlbumApi myAlbumApi,
      MyAccountApi myAccountApi, DataStoreHelper dataStoreHelper, MastersDAO mmDao,
      CoroutineDispatcher ioDispatcher, AwsUploadUtils awsUploadUtil, EncryptUtil encryptUtil) {
    // Each value is passed on as received, with no null check, so a provider that returns null
    // hands null to the repository.
    return new RegisterRepository(registerApi, incompleteProfileApi, commonApi, myAlbumApi, myAccountApi, dataStoreHelper, mmDao, ioDispatcher, awsUploadUtil, encryptUtil);
  }
}
