package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.MatchesApi;
import com.renvofen.m4marry.data.remote.ProfileApi;

import app.coroutines.h0_2;

import od.a_2;

/**
 * Takes the same five supplier types, in the same order, as MatchesRepository_Factory, but builds
 * a MatchWatchRepository. A change to either repository constructor does not carry over to the
 * other factory.
 */
public final class MatchWatchRepository_Factory implements a_2<MatchWatchRepository>{
  private final a_2<MatchesApi> _matchesApiProvider;

  private final a_2<ProfileApi> _profileApiProvider;

  private final a_2<DataStoreHelper> _dataStoreHelperProvider;

  private final a_2<MastersDAO> _mmDaoProvider;

  private final a_2<h0_2> _ioDispatcherProvider;

  public MatchWatchRepository_Factory(a_2<MatchesApi> matchesApiProvider,
      a_2<ProfileApi> profileApiProvider,
      a_2<DataStoreHelper> dataStoreHelperProvider,
      a_2<MastersDAO> mmDaoProvider,
      a_2<h0_2> ioDispatcherProvider) {
    this._matchesApiProvider = matchesApiProvider;
    this._profileApiProvider = profileApiProvider;
    this._dataStoreHelperProvider = dataStoreHelperProvider;
    this._mmDaoProvider = mmDaoProvider;
    this._ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Every call asks each supplier once, in field order, and builds a new repository. A null
   * supplier fails here with a NullPointerException.
   */
  @Override
  public MatchWatchRepository get() {
    return newInstance(_matchesApiProvider.get(), _profileApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get());
  }

  public static MatchWatchRepository_Factory create(a_2<MatchesApi> matchesApiProvider,
      a_2<ProfileApi> profileApiProvider,
      a_2<DataStoreHelper> dataStoreHelperProvider,
      a_2<MastersDAO> mmDaoProvider,
      a_2<h0_2> ioDispatcherProvider) {
    return new MatchWatchRepository_Factory(matchesApiProvider, profileApiProvider, dataStoreHelperProvider, mmDaoProvider, ioDispatcherProvider);
  }

  /**
   * Ready objects go straight to the constructor, MatchesApi first and the h0_2 value last.
   */
  public static MatchWatchRepository newInstance(MatchesApi _matchesApi, ProfileApi _profileApi,
      DataStoreHelper _dataStoreHelper, MastersDAO _mastersDao, h0_2 _ioDispatcher) {
    return new MatchWatchRepository(_matchesApi, _profileApi, _dataStoreHelper, _mastersDao, _ioDispatcher);
  }
}
