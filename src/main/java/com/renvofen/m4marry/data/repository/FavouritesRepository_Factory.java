/*
 * Assembles FavouritesRepository objects from a ListingApi, a DataStoreHelper, a MastersDAO and a
 * CoroutineDispatcher. The constructor and create() only store the four providers. get() resolves
 * each provider once, in that order, and passes the values to newInstance, which calls the
 * repository constructor. Each get() therefore yields a new repository, whose dependencies may or
 * may not be shared depending on the providers.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.ListingApi;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class FavouritesRepository_Factory implements Provider {
   private final Provider<ListingApi> _listingApiProvider;

   private final Provider<DataStoreHelper> _dataStoreHelperProvider;

   private final Provider<MastersDAO> _mmDaoProvider;

   private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

   /**
    * Only stores the providers; no dependency is resolved until get().
    */
   public FavouritesRepository_Factory(Provider<ListingApi> _listingApiProvider,
                                       Provider<DataStoreHelper> _dataStoreHelperProvider,
                                       Provider<MastersDAO> _mmDaoProvider,
                                       Provider<CoroutineDispatcher> _ioDispatcherProvider) {
       this._listingApiProvider = _listingApiProvider;
       this._dataStoreHelperProvider = _dataStoreHelperProvider;
       this._mmDaoProvider = _mmDaoProvider;
       this._ioDispatcherProvider = _ioDispatcherProvider;
  }

   @Override
  public FavouritesRepository get() {
       // Argument evaluation is left to right, so a failing provider aborts get() and leaves the
       // later providers uncalled.
       return newInstance(_listingApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get());
   }

   public static FavouritesRepository_Factory create(Provider<ListingApi> _listingApiProvider,
                                                     Provider<DataStoreHelper> _dataStoreHelperProvider,
                                                     Provider<MastersDAO> _mmDaoProvider,
                                                     Provider<CoroutineDispatcher> _ioDispatcherProvider) {
       return new FavouritesRepository_Factory(_listingApiProvider, _dataStoreHelperProvider, _mmDaoProvider, _ioDispatcherProvider);
  }

   /**
    * Builds the repository from already resolved values, passing any null straight through to the
    * constructor.
    */
   public static FavouritesRepository newInstance(ListingApi _listingApi,
                                                  DataStoreHelper _dataStoreHelper,
                                                  MastersDAO _mmDao, CoroutineDispatcher _ioDispatcher) {
       return new FavouritesRepository(_listingApi, _dataStoreHelper, _mmDao, _ioDispatcher);
  }
}
