/*
 * Assembles CommonRepository objects from six providers: CommonApi, MyAccountApi, DataStoreHelper,
 * MastersDAO, a CoroutineDispatcher and a CoroutineScope. The factory only keeps the providers.
 * Each get() call asks every provider for a value and passes the results to newInstance, which
 * invokes the CommonRepository constructor, so every call yields a new repository. The dependency
 * types and their order match EditProfileRepository_Factory, except that the two API types are
 * swapped.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.CommonApi;
import com.renvofen.m4marry.data.remote.MyAccountApi;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class CommonRepository_Factory implements Provider {
   private final Provider<CommonApi> _commonApiProvider;

   private final Provider<MyAccountApi> _myAccountApiProvider;

   private final Provider<DataStoreHelper> _dataStoreHelperProvider;

   private final Provider<MastersDAO> _mmDaoProvider;

   private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

   /**
    * The CoroutineScope comes from its own provider rather than being created here, so its
    * lifetime is decided by whatever that provider returns, not by this factory.
    */
   private final Provider<CoroutineScope> _appScopeProvider;

   public CommonRepository_Factory(Provider<CommonApi> _commonApiProvider,
                                   Provider<MyAccountApi> _myAccountApiProvider,
                                   Provider<DataStoreHelper> _dataStoreHelperProvider,
                                   Provider<MastersDAO> _mmDaoProvider,
                                   Provider<CoroutineDispatcher> _ioDispatcherProvider,
                                   Provider<CoroutineScope> _appScopeProvider) {
       this._commonApiProvider = _commonApiProvider;
       this._myAccountApiProvider = _myAccountApiProvider;
       this._dataStoreHelperProvider = _dataStoreHelperProvider;
       this._mmDaoProvider = _mmDaoProvider;
       this._ioDispatcherProvider = _ioDispatcherProvider;
       this._appScopeProvider = _appScopeProvider;
  }

   @Override
  public CommonRepository get() {
       // One call per provider per get(), evaluated left to right, with the scope provider queried
       // last; if an earlier provider throws, the later ones are never asked.
       return newInstance(_commonApiProvider.get(), _myAccountApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get(), _appScopeProvider.get());
   }

   public static CommonRepository_Factory create(Provider<CommonApi> _commonApiProvider,
                                                 Provider<MyAccountApi> _myAccountApiProvider,
                                                 Provider<DataStoreHelper> _dataStoreHelperProvider,
                                                 Provider<MastersDAO> _mmDaoProvider,
                                                 Provider<CoroutineDispatcher> _ioDispatcherProvider,
                                                 Provider<CoroutineScope> _appScopeProvider) {
       return new CommonRepository_Factory(_commonApiProvider, _myAccountApiProvider, _dataStoreHelperProvider, _mmDaoProvider, _ioDispatcherProvider, _appScopeProvider);
  }

   /**
    * Builds a repository from resolved values without touching the providers, keeping the same
    * argument order as get().
    */
   public static CommonRepository newInstance(CommonApi _commonApi,
                                              MyAccountApi _myAccountApi,
                                              DataStoreHelper _dataStoreHelper, MastersDAO _mmDao,
                                              CoroutineDispatcher _ioDispatcher,
                                              CoroutineScope _appScope) {
       return new CommonRepository(_commonApi, _myAccountApi, _dataStoreHelper, _mmDao, _ioDispatcher, _appScope);
  }
}
