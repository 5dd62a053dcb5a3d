/*
 * Supplies SignatureRepository from four stored providers: DataStoreHelper, MastersDAO, a
 * CoroutineDispatcher and EncryptUtil. Unlike the other repository providers here, it takes no
 * remote API client. get() resolves all four on each call and passes them through newInstance to
 * the constructor, so a new repository comes back every time.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.util.EncryptUtil;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignatureRepository_Factory implements Provider<SignatureRepository> {
  private final Provider<DataStoreHelper> _dataStoreHelperProvider;

  private final Provider<MastersDAO> _mmDaoProvider;

  private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

  // Its value is passed last on each get(), after the dispatcher.
  private final Provider<EncryptUtil> _encryptUtilProvider;

  public SignatureRepository_Factory(Provider<DataStoreHelper> _dataStoreHelperProvider,
      Provider<MastersDAO> _mmDaoProvider,
      Provider<CoroutineDispatcher> _ioDispatcherProvider,
      Provider<EncryptUtil> _encryptUtilProvider) {
    this._dataStoreHelperProvider = _dataStoreHelperProvider;
    this._mmDaoProvider = _mmDaoProvider;
    this._ioDispatcherProvider = _ioDispatcherProvider;
    this._encryptUtilProvider = _encryptUtilProvider;
  }

  @Override
  public SignatureRepository get() {
    // Providers are called in field order. A null provider stored at construction fails here with
    // a NullPointerException.
    return newInstance(_dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get(), _encryptUtilProvider.get());
  }

  public static SignatureRepository_Factory create(
      Provider<DataStoreHelper> _dataStoreHelperProvider,
      Provider<MastersDAO> _mmDaoProvider,
      Provider<CoroutineDispatcher> _ioDispatcherProvider,
      Provider<EncryptUtil> _encryptUtilProvider) {
    return new SignatureRepository_Factory(_dataStoreHelperProvider, _mmDaoProvider, _ioDispatcherProvider, _encryptUtilProvider);
  }

  // Direct path for callers that hold all four values; the argument order must match this
  // signature.
  public static SignatureRepository newInstance(DataStoreHelper dataStoreHelper, MastersDAO mmDao,
      CoroutineDispatcher ioDispatcher, EncryptUtil encryptUtil) {
    return new SignatureRepository(dataStoreHelper, mmDao, ioDispatcher, encryptUtil);
  }
}
