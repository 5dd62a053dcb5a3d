/*
 * Assembles EditProfileRepository objects from a MyAccountApi, a CommonApi, a DataStoreHelper, a
 * MastersDAO, a CoroutineDispatcher and a CoroutineScope. The six providers are stored when the
 * factory is built and are not called until get(). get() takes one value from each, in field
 * order, and passes them to newInstance. That method simply calls the EditProfileRepository
 * constructor, so each get() returns a new repository object.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.CommonApi;
import com.renvofen.m4marry.data.remote.MyAccountApi;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class EditProfileRepository_Factory implements Provider {
   /**
    * Supplies the MyAccountApi passed first; the field name says only "api", so the declared type
    * is the reliable guide to what goes here.
    */
   private final Provider<MyAccountApi> _apiProvider;

   private final Provider<CommonApi> _commonApiProvider;

   private final Provider<DataStoreHelper> _dataStoreHelperProvider;

   private final Provider<MastersDAO> _appDaoProvider;

   private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

   /**
    * The scope arrives from a provider rather than being created here, so its lifetime is decided
    * outside this factory.
    */
   private final Provider<CoroutineScope> _coroutineScopeProvider;

   public EditProfileRepository_Factory(Provider<MyAccountApi> _apiProvider,
                                        Provider<CommonApi> _commonApiProvider,
                                        Provider<DataStoreHelper> _dataStoreHelperProvider,
                                        Provider<MastersDAO> _appDaoProvider,
                                        Provider<CoroutineDispatcher> _ioDispatcherProvider,
                                        Provider<CoroutineScope> _coroutineScopeProvider) {
       this._apiProvider = _apiProvider;
       this._commonApiProvider = _commonApiProvider;
       this._dataStoreHelperProvider = _dataStoreHelperProvider;
       this._appDaoProvider = _appDaoProvider;
       this._ioDispatcherProvider = _ioDispatcherProvider;
       this._coroutineScopeProvider = _coroutineScopeProvider;
  }

   @Override
  public EditProfileRepository get() {
       // Providers are evaluated left to right; an exception from one stops get() before the later
       // providers run.
       return newInstance(_apiProvider.get(), _commonApiProvider.get(), _dataStoreHelperProvider.get(), _appDaoProvider.get(), _ioDispatcherProvider.get(), _coroutineScopeProvider.get());
   }

   public static EditProfileRepository_Factory create(Provider<MyAccountApi> _apiProvider,
                                                      Provider<CommonApi> _commonApiProvider,
                                                      Provider<DataStoreHelper> _dataStoreHelperProvider,
                                                      Provider<MastersDAO> _appDaoProvider,
                                                      Provider<CoroutineDispatcher> _ioDispatcherProvider,
                                                      Provider<CoroutineScope> _coroutineScopeProvider) {
       return new EditProfileRepository_Factory(_apiProvider, _commonApiProvider, _dataStoreHelperProvider, _appDaoProvider, _ioDispatcherProvider, _coroutineScopeProvider);
  }

   /**
    * Direct path for callers that already hold the six dependencies, with the argument order
    * matching get().
    */
   public static EditProfileRepository newInstance(MyAccountApi _api, CommonApi _commonApi,
                                                   DataStoreHelper _dataStoreHelper,
                                                   MastersDAO _appDao,
                                                   CoroutineDispatcher _ioDispatcher,
                                                   CoroutineScope _coroutineScope) {
       return new EditProfileRepository(_api, _commonApi, _dataStoreHelper, _appDao, _ioDispatcher, _coroutineScope);
  }
}
