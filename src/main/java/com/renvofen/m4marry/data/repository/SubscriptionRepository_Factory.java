/*
 * Supplies SubscriptionRepository from five stored providers: SubscriptionApi, DataStoreHelper,
 * MastersDAO, a CoroutineDispatcher and a CoroutineScope. The constructor and create only keep the
 * providers. Each get() resolves every provider once, in constructor order, and passes the values
 * through newInstance, returning a new repository per call.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.SubscriptionApi;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionRepository_Factory implements Provider<SubscriptionRepository> {
  // Source of the first constructor argument, read again on every get().
  private final Provider<SubscriptionApi> subscriptionApiProvider;

  private final Provider<DataStoreHelper> _dataStoreHelperProvider;

  private final Provider<MastersDAO> _mmDaoProvider;

  private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

  // Its value is passed last. The factory does not hold the scope itself, so each get() asks again
  // and the binding decides whether repositories share one scope.
  private final Provider<CoroutineScope> _applicationScopeProvider;

  public SubscriptionRepository_Factory(Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DataStoreHelper> _dataStoreHelperProvider,
      Provider<MastersDAO> _mmDaoProvider,
      Provider<CoroutineDispatcher> _ioDispatcherProvider,
      Provider<CoroutineScope> _applicationScopeProvider) {
    this.subscriptionApiProvider = subscriptionApiProvider;
    this._dataStoreHelperProvider = _dataStoreHelperProvider;
    this._mmDaoProvider = _mmDaoProvider;
    this._ioDispatcherProvider = _ioDispatcherProvider;
    this._applicationScopeProvider = _applicationScopeProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Providers are called left to right, and an exception from one skips the rest.
    return newInstance(subscriptionApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get(), _applicationScopeProvider.get());
  }

  public static SubscriptionRepository_Factory create(
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DataStoreHelper> _dataStoreHelperProvider,
      Provider<MastersDAO> _mmDaoProvider,
      Provider<CoroutineDispatcher> _ioDispatcherProvider,
      Provider<CoroutineScope> _applicationScopeProvider) {
    return new SubscriptionRepository_Factory(subscriptionApiProvider, _dataStoreHelperProvider, _mmDaoProvider, _ioDispatcherProvider, _applicationScopeProvider);
  }

  // Lets callers build the repository from five values they already hold; the values are passed as
  // given, without null checks.
  public static SubscriptionRepository newInstance(SubscriptionApi subscriptionApi,
      DataStoreHelper dataStoreHelper, MastersDAO mmDao, CoroutineDispatcher ioDispatcher,
      CoroutineScope applicationScope) {
    return new SubscriptionRepository(subscriptionApi, dataStoreHelper, mmDao, ioDispatcher, applicationScope);
  }
}
