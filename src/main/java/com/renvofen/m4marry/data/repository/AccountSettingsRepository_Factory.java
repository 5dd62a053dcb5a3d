/*
 * Assembles AccountSettingsRepository objects from four providers: the AccountSettingsApi, the
 * DataStoreHelper, a MastersDAO and a CoroutineDispatcher. create() and the constructor only store
 * the providers. get() asks each one for a value and passes the values, in that order, to
 * newInstance, which calls the repository constructor. Each get() therefore makes a new
 * repository, and whether dependencies are shared between repositories depends on what the
 * providers return.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.AccountSettingsApi;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class AccountSettingsRepository_Factory implements Provider {
   private final Provider<AccountSettingsApi> _accountSettingsApiProvider;

   private final Provider<DataStoreHelper> _dataStoreHelperProvider;

   private final Provider<MastersDAO> _mmDaoProvider;

   private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

   public AccountSettingsRepository_Factory(
           Provider<AccountSettingsApi> _accountSettingsApiProvider,
           Provider<DataStoreHelper> _dataStoreHelperProvider,
           Provider<MastersDAO> _mmDaoProvider,
           Provider<CoroutineDispatcher> _ioDispatcherProvider) {
       this._accountSettingsApiProvider = _accountSettingsApiProvider;
       this._dataStoreHelperProvider = _dataStoreHelperProvider;
       this._mmDaoProvider = _mmDaoProvider;
       this._ioDispatcherProvider = _ioDispatcherProvider;
  }

   @Override
  public AccountSettingsRepository get() {
       // Java evaluates the arguments left to right, so the providers are queried in field order;
       // a provider that throws ends get() here, the later providers are not called and no
       // repository is built.
       return newInstance(_accountSettingsApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get());
   }

   public static AccountSettingsRepository_Factory create(
           Provider<AccountSettingsApi> _accountSettingsApiProvider,
           Provider<DataStoreHelper> _dataStoreHelperProvider,
           Provider<MastersDAO> _mmDaoProvider,
           Provider<CoroutineDispatcher> _ioDispatcherProvider) {
       return new AccountSettingsRepository_Factory(_accountSettingsApiProvider, _dataStoreHelperProvider, _mmDaoProvider, _ioDispatcherProvider);
  }

   /**
    * Takes already resolved dependencies, bypassing the providers, and passes them unchanged to
    * the constructor in the same order as get().
    */
   public static AccountSettingsRepository newInstance(AccountSettingsApi _accountSettingsApi,
                                                       DataStoreHelper _dataStoreHelper, MastersDAO _mmDao,
                                                       CoroutineDispatcher _ioDispatcher) {
       return new AccountSettingsRepository(_accountSettingsApi, _dataStoreHelper, _mmDao, _ioDispatcher);
  }
}
