/*
 * Assembles FcmRepository objects from five providers: CommonApi, FCmApi, DataStoreHelper,
 * MastersDAO and a CoroutineDispatcher. The factory defers all resolution to get(). get() obtains
 * one value from each provider in field order and forwards them to newInstance, where the
 * FcmRepository constructor is called, so each get() returns a new repository. Like the
 * CommonRepository factory it takes two API types ahead of the DataStoreHelper, but it has no
 * CoroutineScope.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.CommonApi;
import com.renvofen.m4marry.data.remote.FCmApi;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class FcmRepository_Factory implements Provider {
   private final Provider<CommonApi> _commonApiProvider;

   private final Provider<FCmApi> _fcmApiProvider;

   private final Provider<DataStoreHelper> _dataStoreHelperProvider;

   private final Provider<MastersDAO> _mmDaoProvider;

   private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

   /**
    * Only stores the five providers; none is called until get().
    */
   public FcmRepository_Factory(Provider<CommonApi> _commonApiProvider,
                                Provider<FCmApi> _fcmApiProvider,
                                Provider<DataStoreHelper> _dataStoreHelperProvider,
                                Provider<MastersDAO> _mmDaoProvider,
                                Provider<CoroutineDispatcher> _ioDispatcherProvider) {
       this._commonApiProvider = _commonApiProvider;
       this._fcmApiProvider = _fcmApiProvider;
       this._dataStoreHelperProvider = _dataStoreHelperProvider;
       this._mmDaoProvider = _mmDaoProvider;
       this._ioDispatcherProvider = _ioDispatcherProvider;
  }

   @Override
  public FcmRepository get() {
       // Providers are called left to right, once each per get(); an exception from one propagates
       // out and skips the rest.
       return newInstance(_commonApiProvider.get(), _fcmApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get());
   }

   public static FcmRepository_Factory create(Provider<CommonApi> _commonApiProvider,
                                              Provider<FCmApi> _fcmApiProvider,
                                              Provider<DataStoreHelper> _dataStoreHelperProvider,
                                              Provider<MastersDAO> _mmDaoProvider,
                                              Provider<CoroutineDispatcher> _ioDispatcherProvider) {
       return new FcmRepository_Factory(_commonApiProvider, _fcmApiProvider, _dataStoreHelperProvider, _mmDaoProvider, _ioDispatcherProvider);
  }

   /**
    * Lets callers construct the repository from values they already hold; the order CommonApi,
    * FCmApi, helper, DAO, dispatcher matches get(), and arguments are passed on unchecked.
    */
   public static FcmRepository newInstance(CommonApi _commonApi, FCmApi _fcmApi,
                                           DataStoreHelper _dataStoreHelper, MastersDAO _mmDao,
                                           CoroutineDispatcher _ioDispatcher) {
       return new FcmRepository(_commonApi, _fcmApi, _dataStoreHelper, _mmDao, _ioDispatcher);
  }
}
