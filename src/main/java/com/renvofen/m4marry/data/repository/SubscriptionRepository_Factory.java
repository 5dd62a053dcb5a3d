package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.SubscriptionApi;

import app.coroutines.h0_2;
import app.coroutines.l0_2;

import od.a_2;

/**
 * Each get() builds a new SubscriptionRepository from five providers. Nothing is cached here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionRepository_Factory implements a_2<SubscriptionRepository> {
  // This field has no leading underscore, unlike the others. The constructor, get() and create()
  // all use this spelling.
  private final a_2<SubscriptionApi> subscriptionApiProvider;

  private final a_2<DataStoreHelper> _dataStoreHelperProvider;

  private final a_2<MastersDAO> _mmDaoProvider;

  private final a_2<h0_2> _ioDispatcherProvider;

  // The scope is fetched fresh on every get(). Any sharing across repositories comes from that
  // provider alone.
  private final a_2<l0_2> _applicationScopeProvider;

  public SubscriptionRepository_Factory(a_2<SubscriptionApi> subscriptionApiProvider,
      a_2<DataStoreHelper> _dataStoreHelperProvider,
      a_2<MastersDAO> _mmDaoProvider,
      a_2<h0_2> _ioDispatcherProvider,
      a_2<l0_2> _applicationScopeProvider) {
    this.subscriptionApiProvider = subscriptionApiProvider;
    this._dataStoreHelperProvider = _dataStoreHelperProvider;
    this._mmDaoProvider = _mmDaoProvider;
    this._ioDispatcherProvider = _ioDispatcherProvider;
    this._applicationScopeProvider = _applicationScopeProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Providers are asked left to right. A throw stops the rest, and no repository is built.
    return newInstance(subscriptionApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get(), _applicationScopeProvider.get());
  }

  public static SubscriptionRepository_Factory create(
      a_2<SubscriptionApi> subscriptionApiProvider,
      a_2<DataStoreHelper> _dataStoreHelperProvider,
      a_2<MastersDAO> _mmDaoProvider,
      a_2<h0_2> _ioDispatcherProvider,
      a_2<l0_2> _applicationScopeProvider) {
    return new SubscriptionRepository_Factory(subscriptionApiProvider, _dataStoreHelperProvider, _mmDaoProvider, _ioDispatcherProvider, _applicationScopeProvider);
  }

  // Builds directly from resolved values, with no null checks.
  public static SubscriptionRepository newInstance(SubscriptionApi subscriptionApi,
      DataStoreHelper dataStoreHelper, MastersDAO mmDao, h0_2 ioDispatcher,
      l0_2 applicationScope) {
    return new SubscriptionRepository(subscriptionApi, dataStoreHelper, mmDao, ioDispatcher, applicationScope);
  }
}
