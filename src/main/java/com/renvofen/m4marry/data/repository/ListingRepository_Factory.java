/*
 * Produces ListingRepository objects. Four javax.inject.Provider values are stored at
 * construction, and each get() takes one value from every provider and hands them to newInstance,
 * which calls the ListingRepository constructor.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.ListingApi;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class ListingRepository_Factory implements Provider<ListingRepository>{
  private final Provider<ListingApi> _listingApiProvider;

  private final Provider<DataStoreHelper> _dataStoreHelperProvider;

  /**
   * The MastersDAO source; newInstance names the value it yields _mastersDao.
   */
  private final Provider<MastersDAO> _mmDaoProvider;

  private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

  /**
   * There are no null checks; a null provider throws NullPointerException only when get() reaches
   * it.
   */
  public ListingRepository_Factory(Provider<ListingApi> listingApiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<MastersDAO> mmDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this._listingApiProvider = listingApiProvider;
    this._dataStoreHelperProvider = dataStoreHelperProvider;
    this._mmDaoProvider = mmDaoProvider;
    this._ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ListingRepository get() {
    // Each call constructs a new ListingRepository. The providers are queried in argument order,
    // and an exception from one stops the rest.
    return newInstance(_listingApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get());
  }

  public static ListingRepository_Factory create(Provider<ListingApi> listingApiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<MastersDAO> mmDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ListingRepository_Factory(listingApiProvider, dataStoreHelperProvider, mmDaoProvider, ioDispatcherProvider);
  }

  /**
   * Takes ready objects instead of providers, in the same order as get() passes them.
   */
  public static ListingRepository newInstance(ListingApi _listingApi,
      DataStoreHelper _dataStoreHelper, MastersDAO _mastersDao, CoroutineDispatcher _ioDispatcher) {
    return new ListingRepository(_listingApi, _dataStoreHelper, _mastersDao, _ioDispatcher);
  }
}
