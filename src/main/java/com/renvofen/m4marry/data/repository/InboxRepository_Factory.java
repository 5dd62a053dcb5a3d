/*
 * Builds InboxRepository objects from six javax.inject.Provider sources, three of them network API
 * types. The constructor and create both only store the providers. Every get() pulls one value
 * from each provider in turn and forwards them through newInstance to a new InboxRepository.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.HomeApi;
import com.renvofen.m4marry.data.remote.InboxApi;
import com.renvofen.m4marry.data.remote.ProfileApi;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class InboxRepository_Factory implements Provider<InboxRepository>{
  private final Provider<InboxApi> _inboxApiProvider;

  private final Provider<HomeApi> _homeApiProvider;

  private final Provider<ProfileApi> _profileApiProvider;

  private final Provider<DataStoreHelper> _dataStoreHelperProvider;

  private final Provider<MastersDAO> _mmDaoProvider;

  private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

  /**
   * No provider is called here, so building the factory does not require any dependency to be
   * producible yet; a null provider fails only later, in get().
   */
  public InboxRepository_Factory(Provider<InboxApi> inboxApiProvider,
      Provider<HomeApi> homeApiProvider, Provider<ProfileApi> profileApiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<MastersDAO> mmDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this._inboxApiProvider = inboxApiProvider;
    this._homeApiProvider = homeApiProvider;
    this._profileApiProvider = profileApiProvider;
    this._dataStoreHelperProvider = dataStoreHelperProvider;
    this._mmDaoProvider = mmDaoProvider;
    this._ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public InboxRepository get() {
    // Arguments are evaluated left to right, InboxApi first and the dispatcher last; if a provider
    // throws, the rest are skipped and nothing is constructed.
    return newInstance(_inboxApiProvider.get(), _homeApiProvider.get(), _profileApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get());
  }

  public static InboxRepository_Factory create(Provider<InboxApi> inboxApiProvider,
      Provider<HomeApi> homeApiProvider, Provider<ProfileApi> profileApiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<MastersDAO> mmDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new InboxRepository_Factory(inboxApiProvider, homeApiProvider, profileApiProvider, dataStoreHelperProvider, mmDaoProvider, ioDispatcherProvider);
  }

  /**
   * The parameter order, with InboxApi before HomeApi and ProfileApi, must stay in step with get()
   * and the InboxRepository constructor.
   */
  public static InboxRepository newInstance(InboxApi _inboxApi, HomeApi _homeApi,
      ProfileApi _profileApi, DataStoreHelper _dataStoreHelper, MastersDAO _mastersDao,
      CoroutineDispatcher _ioDispatcher) {
    return new InboxRepository(_inboxApi, _homeApi, _profileApi, _dataStoreHelper, _mastersDao, _ioDispatcher);
  }
}
