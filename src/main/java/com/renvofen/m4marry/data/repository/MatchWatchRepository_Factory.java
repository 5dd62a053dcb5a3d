/*
 * Creates MatchWatchRepository objects from five javax.inject.Provider sources. The constructor
 * and the static create only store them. Each get() reads one value from every provider in field
 * order and hands them to newInstance, which builds a new repository per call. The provider types
 * are the same as those of MatchesRepository_Factory, so both repositories take the same kinds of
 * dependencies.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.MatchesApi;
import com.renvofen.m4marry.data.remote.ProfileApi;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class MatchWatchRepository_Factory implements Provider<MatchWatchRepository>{
  /**
   * The final provider fields are assigned once in the constructor, so the factory holds no
   * changing state and get() may be called repeatedly.
   */
  private final Provider<MatchesApi> _matchesApiProvider;

  private final Provider<ProfileApi> _profileApiProvider;

  private final Provider<DataStoreHelper> _dataStoreHelperProvider;

  private final Provider<MastersDAO> _mmDaoProvider;

  private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

  public MatchWatchRepository_Factory(Provider<MatchesApi> matchesApiProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<MastersDAO> mmDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this._matchesApiProvider = matchesApiProvider;
    this._profileApiProvider = profileApiProvider;
    this._dataStoreHelperProvider = dataStoreHelperProvider;
    this._mmDaoProvider = mmDaoProvider;
    this._ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MatchWatchRepository get() {
    // An exception from any provider propagates out of get() and skips the providers after it.
    return newInstance(_matchesApiProvider.get(), _profileApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get());
  }

  public static MatchWatchRepository_Factory create(Provider<MatchesApi> matchesApiProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<MastersDAO> mmDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Same as calling the constructor directly; no provider is queried yet.
    return new MatchWatchRepository_Factory(matchesApiProvider, profileApiProvider, dataStoreHelperProvider, mmDaoProvider, ioDispatcherProvider);
  }

  /**
   * Ready objects go straight to the constructor, MatchesApi first and the CoroutineDispatcher value last.
   */
  public static MatchWatchRepository newInstance(MatchesApi _matchesApi, ProfileApi _profileApi,
      DataStoreHelper _dataStoreHelper, MastersDAO _mastersDao, CoroutineDispatcher _ioDispatcher) {
    return new MatchWatchRepository(_matchesApi, _profileApi, _dataStoreHelper, _mastersDao, _ioDispatcher);
  }
}
