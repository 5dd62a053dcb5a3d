/*
 * Creates ProfileRepository objects from five javax.inject.Provider sources, pairing ProfileApi
 * with InboxApi. The constructor and create store the providers unchanged. Each get() reads one
 * value from every provider in field order and hands them to newInstance, which constructs a new
 * repository per call.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.InboxApi;
import com.renvofen.m4marry.data.remote.ProfileApi;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Provider<ProfileRepository>{
  private final Provider<ProfileApi> _profileApiProvider;

  private final Provider<InboxApi> _inboxApiProvider;

  private final Provider<DataStoreHelper> _dataStoreHelperProvider;

  /**
   * Supplies the MastersDAO that newInstance takes as _appDao.
   */
  private final Provider<MastersDAO> _appDaoProvider;

  private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

  /**
   * None of the providers is called or null-checked here; a null one fails with
   * NullPointerException at get().
   */
  public ProfileRepository_Factory(Provider<ProfileApi> profileApiProvider,
      Provider<InboxApi> inboxApiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<MastersDAO> appDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this._profileApiProvider = profileApiProvider;
    this._inboxApiProvider = inboxApiProvider;
    this._dataStoreHelperProvider = dataStoreHelperProvider;
    this._appDaoProvider = appDaoProvider;
    this._ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ProfileRepository get() {
    // Left-to-right evaluation means _profileApiProvider is queried first. If any provider throws,
    // the later ones are skipped and no repository is built.
    return newInstance(_profileApiProvider.get(), _inboxApiProvider.get(), _dataStoreHelperProvider.get(), _appDaoProvider.get(), _ioDispatcherProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<ProfileApi> profileApiProvider,
      Provider<InboxApi> inboxApiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<MastersDAO> appDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Static form of the constructor with the same parameter order.
    return new ProfileRepository_Factory(profileApiProvider, inboxApiProvider, dataStoreHelperProvider, appDaoProvider, ioDispatcherProvider);
  }

  /**
   * Argument order follows the ProfileRepository constructor, ProfileApi first and the CoroutineDispatcher value
   * last.
   */
  public static ProfileRepository newInstance(ProfileApi _profileApi, InboxApi _inboxApi,
      DataStoreHelper _dataStoreHelper, MastersDAO _appDao, CoroutineDispatcher _ioDispatcher) {
    return new ProfileRepository(_profileApi, _inboxApi, _dataStoreHelper, _appDao, _ioDispatcher);
  }
}
