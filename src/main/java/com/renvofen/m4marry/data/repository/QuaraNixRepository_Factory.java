/*
 * Supplies QuaraNixRepository instances through the javax.inject Provider contract, using three
 * stored providers for QuaraNixApi, DataStoreHelper and MastersDAO. get() asks each provider for a
 * value in constructor order and hands the values to newInstance, which calls the repository
 * constructor. The public constructor and create only store the providers.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.QuaraNixApi;

import javax.inject.Provider;

/**
 * Each get() builds a new QuaraNixRepository. No instance is kept between calls.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuaraNixRepository_Factory implements Provider<QuaraNixRepository> {
  // Holds the QuaraNixApi provider, whose value becomes the first constructor argument.
  private final Provider<QuaraNixApi> _detailApiProvider;

  private final Provider<DataStoreHelper> _dataStoreHelperProvider;

  private final Provider<MastersDAO> _mmDaoProvider;

  public QuaraNixRepository_Factory(Provider<QuaraNixApi> _detailApiProvider,
      Provider<DataStoreHelper> _dataStoreHelperProvider,
      Provider<MastersDAO> _mmDaoProvider) {
    this._detailApiProvider = _detailApiProvider;
    this._dataStoreHelperProvider = _dataStoreHelperProvider;
    this._mmDaoProvider = _mmDaoProvider;
  }

  @Override
  public QuaraNixRepository get() {
    // Arguments are evaluated left to right, so the providers are asked for the API first, then
    // DataStoreHelper, then MastersDAO. A null provider stored at construction fails only here,
    // with a NullPointerException.
    return newInstance(_detailApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get());
  }

  public static QuaraNixRepository_Factory create(
      Provider<QuaraNixApi> _detailApiProvider,
      Provider<DataStoreHelper> _dataStoreHelperProvider,
      Provider<MastersDAO> _mmDaoProvider) {
    return new QuaraNixRepository_Factory(_detailApiProvider, _dataStoreHelperProvider, _mmDaoProvider);
  }

  // Builds the repository directly from values the caller already has, without going through any
  // provider.
  public static QuaraNixRepository newInstance(QuaraNixApi detailApi,
      DataStoreHelper dataStoreHelper, MastersDAO mmDao) {
    return new QuaraNixRepository(detailApi, dataStoreHelper, mmDao);
  }
}
