/*
 * Supplies RoyalListingRepository through dependency injection from three stored providers: the
 * listing API, DataStoreHelper and MastersDAO. get() resolves each provider once per call and
 * passes the values to newInstance, which runs the repository constructor, so each call yields a
 * new repository.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.RoyalListingApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoyalListingRepository_Factory implements Provider<RoyalListingRepository> {
  private final Provider<RoyalListingApi> _listingApiProvider;

  private final Provider<DataStoreHelper> _dataStoreHelperProvider;

  private final Provider<MastersDAO> _mmDaoProvider;

  public RoyalListingRepository_Factory(Provider<RoyalListingApi> _listingApiProvider,
      Provider<DataStoreHelper> _dataStoreHelperProvider,
      Provider<MastersDAO> _mmDaoProvider) {
    this._listingApiProvider = _listingApiProvider;
    this._dataStoreHelperProvider = _dataStoreHelperProvider;
    this._mmDaoProvider = _mmDaoProvider;
  }

  @Override
  public RoyalListingRepository get() {
    // Providers are asked in the order API, DataStoreHelper, MastersDAO. An exception from one
    // stops the rest, and no repository is returned.
    return newInstance(_listingApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get());
  }

  public static RoyalListingRepository_Factory create(
      Provider<RoyalListingApi> _listingApiProvider,
      Provider<DataStoreHelper> _dataStoreHelperProvider,
      Provider<MastersDAO> _mmDaoProvider) {
    return new RoyalListingRepository_Factory(_listingApiProvider, _dataStoreHelperProvider, _mmDaoProvider);
  }

  // Lets callers build the repository from values they already hold, without any provider.
  public static RoyalListingRepository newInstance(RoyalListingApi listingApi,
      DataStoreHelper dataStoreHelper, MastersDAO mmDao) {
    return new RoyalListingRepository(listingApi, dataStoreHelper, mmDao);
  }
}
