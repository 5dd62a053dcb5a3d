/*
 * Assembles CompleteProfileRepository objects from a CompleteProfileApi, a DataStoreHelper, a
 * MastersDAO and a CoroutineDispatcher. Each dependency is held as a provider. get() resolves all
 * four in that order and forwards them to newInstance, which calls the constructor, so repeated
 * get() calls give distinct repositories.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.CompleteProfileApi;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class CompleteProfileRepository_Factory implements Provider {
   private final Provider<CompleteProfileApi> _completeApiProvider;

   private final Provider<DataStoreHelper> _dataStoreHelperProvider;

   /**
    * Here the MastersDAO provider is named _appDaoProvider, while several sibling factories use
    * _mmDaoProvider for the same type; only the type and position decide what reaches the
    * constructor.
    */
   private final Provider<MastersDAO> _appDaoProvider;

   private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

   public CompleteProfileRepository_Factory(Provider<CompleteProfileApi> _completeApiProvider,
                                            Provider<DataStoreHelper> _dataStoreHelperProvider,
                                            Provider<MastersDAO> _appDaoProvider,
                                            Provider<CoroutineDispatcher> _ioDispatcherProvider) {
       this._completeApiProvider = _completeApiProvider;
       this._dataStoreHelperProvider = _dataStoreHelperProvider;
       this._appDaoProvider = _appDaoProvider;
       this._ioDispatcherProvider = _ioDispatcherProvider;
  }

   @Override
  public CompleteProfileRepository get() {
       // If any provider throws, get() throws too and the providers after it are not called.
       return newInstance(_completeApiProvider.get(), _dataStoreHelperProvider.get(), _appDaoProvider.get(), _ioDispatcherProvider.get());
   }

   public static CompleteProfileRepository_Factory create(
           Provider<CompleteProfileApi> _completeApiProvider,
           Provider<DataStoreHelper> _dataStoreHelperProvider,
           Provider<MastersDAO> _appDaoProvider,
           Provider<CoroutineDispatcher> _ioDispatcherProvider) {
       return new CompleteProfileRepository_Factory(_completeApiProvider, _dataStoreHelperProvider, _appDaoProvider, _ioDispatcherProvider);
  }

   /**
    * Accepts ready dependencies and calls the constructor with them unchanged, in the same order
    * as get().
    */
   public static CompleteProfileRepository newInstance(CompleteProfileApi _completeApi,
                                                       DataStoreHelper _dataStoreHelper,
                                                       MastersDAO _appDao,
                                                       CoroutineDispatcher _ioDispatcher) {
       return new CompleteProfileRepository(_completeApi, _dataStoreHelper, _appDao, _ioDispatcher);
  }
}
