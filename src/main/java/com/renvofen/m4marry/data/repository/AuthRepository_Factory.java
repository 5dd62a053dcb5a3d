/*
 * Assembles AuthRepository objects from six dependencies: AuthApi, CommonApi, DataStoreHelper,
 * MastersDAO, a CoroutineDispatcher and EncryptUtil. Each is held as a javax.inject Provider, so
 * nothing is resolved when the factory is made. get() draws one value from every provider and
 * forwards them to newInstance, which calls the constructor. Repeated get() calls build separate
 * repositories, though these may share dependencies if the providers hand back the same objects.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.CommonApi;
import com.renvofen.m4marry.data.remote.auth.AuthApi;
import com.renvofen.m4marry.util.EncryptUtil;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Provider {
   private final Provider<AuthApi> _authApiProvider;

   private final Provider<CommonApi> _commonApiProvider;

   private final Provider<DataStoreHelper> _dataStoreHelperProvider;

   private final Provider<MastersDAO> _mmDaoProvider;

   private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

   private final Provider<EncryptUtil> _encryptUtilProvider;

   /**
    * Only stores the six providers; no dependency is resolved and nothing can fail here beyond the
    * assignments themselves.
    */
   public AuthRepository_Factory(Provider<AuthApi> _authApiProvider,
                                 Provider<CommonApi> _commonApiProvider,
                                 Provider<DataStoreHelper> _dataStoreHelperProvider,
                                 Provider<MastersDAO> _mmDaoProvider,
                                 Provider<CoroutineDispatcher> _ioDispatcherProvider,
                                 Provider<EncryptUtil> _encryptUtilProvider) {
       this._authApiProvider = _authApiProvider;
       this._commonApiProvider = _commonApiProvider;
       this._dataStoreHelperProvider = _dataStoreHelperProvider;
       this._mmDaoProvider = _mmDaoProvider;
       this._ioDispatcherProvider = _ioDispatcherProvider;
       this._encryptUtilProvider = _encryptUtilProvider;
  }

   @Override
  public AuthRepository get() {
       // Arguments are evaluated left to right, so the six providers are called in the order
       // listed, once each per get(); if one throws, the later ones are not called and no
       // repository is created.
       return newInstance(_authApiProvider.get(), _commonApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get(), _encryptUtilProvider.get());
   }

   public static AuthRepository_Factory create(Provider<AuthApi> _authApiProvider,
                                               Provider<CommonApi> _commonApiProvider,
                                               Provider<DataStoreHelper> _dataStoreHelperProvider,
                                               Provider<MastersDAO> _mmDaoProvider,
                                               Provider<CoroutineDispatcher> _ioDispatcherProvider,
                                               Provider<EncryptUtil> _encryptUtilProvider) {
       return new AuthRepository_Factory(_authApiProvider, _commonApiProvider, _dataStoreHelperProvider, _mmDaoProvider, _ioDispatcherProvider, _encryptUtilProvider);
  }

   /**
    * Lets a caller that already holds all six dependencies build a repository without providers;
    * the argument order matches get() and the AuthRepository constructor, and null values are
    * passed on unchanged.
    */
   public static AuthRepository newInstance(AuthApi _authApi, CommonApi _commonApi,
                                            DataStoreHelper _dataStoreHelper, MastersDAO _mmDao,
                                            CoroutineDispatcher _ioDispatcher, EncryptUtil _encryptUtil) {
       return new AuthRepository(_authApi, _commonApi, _dataStoreHelper, _mmDao, _ioDispatcher, _encryptUtil);
  }
}
