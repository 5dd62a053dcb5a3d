package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.util.EncryptUtil;

import app.coroutines.h0_2;

import od.a_2;

/**
 * Each get() builds a new SignatureRepository. This factory takes no API provider, only the
 * DataStoreHelper, MastersDAO, dispatcher and EncryptUtil providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignatureRepository_Factory implements a_2<SignatureRepository> {
  private final a_2<DataStoreHelper> _dataStoreHelperProvider;

  private final a_2<MastersDAO> _mmDaoProvider;

  private final a_2<h0_2> _ioDispatcherProvider;

  private final a_2<EncryptUtil> _encryptUtilProvider;

  public SignatureRepository_Factory(a_2<DataStoreHelper> _dataStoreHelperProvider,
      a_2<MastersDAO> _mmDaoProvider,
      a_2<h0_2> _ioDispatcherProvider,
      a_2<EncryptUtil> _encryptUtilProvider) {
    this._dataStoreHelperProvider = _dataStoreHelperProvider;
    this._mmDaoProvider = _mmDaoProvider;
    this._ioDispatcherProvider = _ioDispatcherProvider;
    this._encryptUtilProvider = _encryptUtilProvider;
  }

  @Override
  public SignatureRepository get() {
    // Providers are asked in field order. The four types differ, so a misordered argument fails to
    // compile.
    return newInstance(_dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get(), _encryptUtilProvider.get());
  }

  public static SignatureRepository_Factory create(
      a_2<DataStoreHelper> _dataStoreHelperProvider,
      a_2<MastersDAO> _mmDaoProvider,
      a_2<h0_2> _ioDispatcherProvider,
      a_2<EncryptUtil> _encryptUtilProvider) {
    return new SignatureRepository_Factory(_dataStoreHelperProvider, _mmDaoProvider, _ioDispatcherProvider, _encryptUtilProvider);
  }

  // Builds directly from resolved values, with no null checks.
  public static SignatureRepository newInstance(DataStoreHelper dataStoreHelper, MastersDAO mmDao,
      h0_2 ioDispatcher, EncryptUtil encryptUtil) {
    return new SignatureRepository(dataStoreHelper, mmDao, ioDispatcher, encryptUtil);
  }
}
