/*
 * Supplies SuccessStoryRepository from three stored providers: SuccessStoryApi, held in
 * _listingApiProvider, plus DataStoreHelper and MastersDAO. get() resolves each provider once per
 * call and passes the values through newInstance to the constructor, returning a new repository
 * each time.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.SuccessStoryApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuccessStoryRepository_Factory implements Provider<SuccessStoryRepository> {
  private final Provider<SuccessStoryApi> _listingApiProvider;

  private final Provider<DataStoreHelper> _dataStoreHelperProvider;

  private final Provider<MastersDAO> _mmDaoProvider;

  public SuccessStoryRepository_Factory(Provider<SuccessStoryApi> _listingApiProvider,
      Provider<DataStoreHelper> _dataStoreHelperProvider,
      Provider<MastersDAO> _mmDaoProvider) {
    this._listingApiProvider = _listingApiProvider;
    this._dataStoreHelperProvider = _dataStoreHelperProvider;
    this._mmDaoProvider = _mmDaoProvider;
  }

  @Override
  public SuccessStoryRepository get() {
    // Providers are asked in the order API, DataStoreHelper, MastersDAO. A null provider fails
    // here with a NullPointerException.
    return newInstance(_listingApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get());
  }

  // Static equivalent of the constructor, returning a new factory on each call.
  public static SuccessStoryRepository_Factory create(
      Provider<SuccessStoryApi> _listingApiProvider,
      Provider<DataStoreHelper> _dataStoreHelperProvider,
      Provider<MastersDAO> _mmDaoProvider) {
    return new SuccessStoryRepository_Factory(_listingApiProvider, _dataStoreHelperProvider, _mmDaoProvider);
  }

  // Static path for callers that hold all three values, skipping the providers.
  public static SuccessStoryRepository newInstance(SuccessStoryApi listingApi,
      DataStoreHelper dataStoreHelper, MastersDAO mmDao) {
    return new SuccessStoryRepository(listingApi, dataStoreHelper, mmDao);
  }
}
