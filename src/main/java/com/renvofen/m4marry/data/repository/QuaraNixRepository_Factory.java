package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.QuaraNixApi;

import od.a_2;

/**
 * Each get() builds a new QuaraNixRepository. No instance is kept between calls.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuaraNixRepository_Factory implements a_2<QuaraNixRepository> {
  // Holds the QuaraNixApi provider, whose value becomes the first constructor argument.
  private final a_2<QuaraNixApi> _detailApiProvider;

  private final a_2<DataStoreHelper> _dataStoreHelperProvider;

  private final a_2<MastersDAO> _mmDaoProvider;

  public QuaraNixRepository_Factory(a_2<QuaraNixApi> _detailApiProvider,
      a_2<DataStoreHelper> _dataStoreHelperProvider,
      a_2<MastersDAO> _mmDaoProvider) {
    this._detailApiProvider = _detailApiProvider;
    this._dataStoreHelperProvider = _dataStoreHelperProvider;
    this._mmDaoProvider = _mmDaoProvider;
  }

  @Override
  public QuaraNixRepository get() {
    // Providers are asked in field order. The three types differ, so misordered arguments fail to
    // compile.
    return newInstance(_detailApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get());
  }

  public static QuaraNixRepository_Factory create(
      a_2<QuaraNixApi> _detailApiProvider,
      a_2<DataStoreHelper> _dataStoreHelperProvider,
      a_2<MastersDAO> _mmDaoProvider) {
    return new QuaraNixRepository_Factory(_detailApiProvider, _dataStoreHelperProvider, _mmDaoProvider);
  }

  public static QuaraNixRepository newInstance(QuaraNixApi detailApi,
      DataStoreHelper dataStoreHelper, MastersDAO mmDao) {
    return new QuaraNixRepository(detailApi, dataStoreHelper, mmDao);
  }
}
