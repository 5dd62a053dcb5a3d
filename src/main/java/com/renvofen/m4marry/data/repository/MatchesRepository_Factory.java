package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.MatchesApi;
import com.renvofen.m4marry.data.remote.ProfileApi;

import app.coroutines.h0_2;

import od.a_2;

/**
 * Mirrors MatchWatchRepository_Factory in supplier types and order; only the built class differs.
 */
public final class MatchesRepository_Factory implements a_2<MatchesRepository>{
  private final a_2<MatchesApi> _matchesApiProvider;

  private final a_2<ProfileApi> _profileApiProvider;

  private final a_2<DataStoreHelper> _dataStoreHelperProvider;

  private final a_2<MastersDAO> _mmDaoProvider;

  private final a_2<h0_2> _ioDispatcherProvider;

  public MatchesRepository_Factory(a_2<MatchesApi> matchesApiProvider,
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
   * Each call asks all five suppliers once, left to right, and returns a new MatchesRepository. If
   * one throws, later suppliers are not asked.
   */
  @Override
  public MatchesRepository get() {
    return newInstance(_matchesApiProvider.get(), _profileApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get());
  }

  public static MatchesRepository_Factory create(a_2<MatchesApi> matchesApiProvider,
      a_2<ProfileApi> profileApiProvider,
      a_2<DataStoreHelper> dataStoreHelperProvider,
      a_2<MastersDAO> mmDaoProvider,
      a_2<h0_2> ioDispatcherProvider) {
    return new MatchesRepository_Factory(matchesApiProvider, profileApiProvider, dataStoreHelperProvider, mmDaoProvider, ioDispatcherProvider);
  }

  /**
   * Argument order follows the MatchesRepository constructor, so ProfileApi must stay second.
   */
  public static MatchesRepository newInstance(MatchesApi _matchesApi, ProfileApi _profileApi,
      DataStoreHelper _dataStoreHelper, MastersDAO _mastersDao, h0_2 _ioDispatcher) {
    return new MatchesRepository(_matchesApi, _profileApi, _dataStoreHelper, _mastersDao, _ioDispatcher);
  }
}
