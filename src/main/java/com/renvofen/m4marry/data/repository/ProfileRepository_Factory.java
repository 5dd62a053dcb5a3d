package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.InboxApi;
import com.renvofen.m4marry.data.remote.ProfileApi;

import app.coroutines.h0_2;

import od.a_2;

/**
 * Holds five suppliers. ProfileApi comes before InboxApi, the reverse of InboxRepository_Factory,
 * so take the order from this constructor, not that one.
 */
public final class ProfileRepository_Factory implements a_2<ProfileRepository>{
  private final a_2<ProfileApi> _profileApiProvider;

  private final a_2<InboxApi> _inboxApiProvider;

  private final a_2<DataStoreHelper> _dataStoreHelperProvider;

  private final a_2<MastersDAO> _appDaoProvider;

  private final a_2<h0_2> _ioDispatcherProvider;

  public ProfileRepository_Factory(a_2<ProfileApi> profileApiProvider,
      a_2<InboxApi> inboxApiProvider,
      a_2<DataStoreHelper> dataStoreHelperProvider,
      a_2<MastersDAO> appDaoProvider,
      a_2<h0_2> ioDispatcherProvider) {
    this._profileApiProvider = profileApiProvider;
    this._inboxApiProvider = inboxApiProvider;
    this._dataStoreHelperProvider = dataStoreHelperProvider;
    this._appDaoProvider = appDaoProvider;
    this._ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Every call asks each supplier once, left to right, and builds a new ProfileRepository. A null
   * or throwing supplier stops construction at that point.
   */
  @Override
  public ProfileRepository get() {
    return newInstance(_profileApiProvider.get(), _inboxApiProvider.get(), _dataStoreHelperProvider.get(), _appDaoProvider.get(), _ioDispatcherProvider.get());
  }

  public static ProfileRepository_Factory create(a_2<ProfileApi> profileApiProvider,
      a_2<InboxApi> inboxApiProvider,
      a_2<DataStoreHelper> dataStoreHelperProvider,
      a_2<MastersDAO> appDaoProvider,
      a_2<h0_2> ioDispatcherProvider) {
    return new ProfileRepository_Factory(profileApiProvider, inboxApiProvider, dataStoreHelperProvider, appDaoProvider, ioDispatcherProvider);
  }

  /**
   * Argument order follows the ProfileRepository constructor, ProfileApi first and the h0_2 value
   * last.
   */
  public static ProfileRepository newInstance(ProfileApi _profileApi, InboxApi _inboxApi,
      DataStoreHelper _dataStoreHelper, MastersDAO _appDao, h0_2 _ioDispatcher) {
    return new ProfileRepository(_profileApi, _inboxApi, _dataStoreHelper, _appDao, _ioDispatcher);
  }
}
