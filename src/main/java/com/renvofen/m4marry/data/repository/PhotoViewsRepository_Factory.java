/*
 * Builds PhotoViewsRepository objects from the same four provider types as
 * ListingRepository_Factory: ListingApi, DataStoreHelper, MastersDAO and CoroutineDispatcher. Each
 * get() reads one value from every stored javax.inject.Provider and passes them to newInstance,
 * which calls the constructor.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.ListingApi;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class PhotoViewsRepository_Factory implements Provider<PhotoViewsRepository>{
  private final Provider<ListingApi> _listingApiProvider;

  private final Provider<DataStoreHelper> _dataStoreHelperProvider;

  private final Provider<MastersDAO> _mmDaoProvider;

  private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

  /**
   * Providers are only stored; nothing is resolved before get(), and a null provider fails only
   * there.
   */
  public PhotoViewsRepository_Factory(Provider<ListingApi> listingApiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<MastersDAO> mmDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this._listingApiProvider = listingApiProvider;
    this._dataStoreHelperProvider = dataStoreHelperProvider;
    this._mmDaoProvider = mmDaoProvider;
    this._ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PhotoViewsRepository get() {
    // Evaluated left to right. A throwing provider ends the call before later providers run, and
    // each successful call yields a new PhotoViewsRepository.
    return newInstance(_listingApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get());
  }

  public static PhotoViewsRepository_Factory create(Provider<ListingApi> listingApiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<MastersDAO> mmDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PhotoViewsRepository_Factory(listingApiProvider, dataStoreHelperProvider, mmDaoProvider, ioDispatcherProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the four objects.
   */
  public static PhotoViewsRepository newInstance(ListingApi _listingApi,
      DataStoreHelper _dataStoreHelper, MastersDAO _mastersDao, CoroutineDispatcher _ioDispatcher) {
    return new PhotoViewsRepository(_listingApi, _dataStoreHelper, _mastersDao, _ioDispatcher);
  }
}
