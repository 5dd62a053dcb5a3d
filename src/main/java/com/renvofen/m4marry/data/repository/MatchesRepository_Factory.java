/*
 * Builds MatchesRepository objects. Five javax.inject.Provider values are kept in final fields.
 * get() draws one value from each and passes them through newInstance to the MatchesRepository
 * constructor, so every get() yields a new repository.
 */
package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.MatchesApi;
import com.renvofen.m4marry.data.remote.ProfileApi;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class MatchesRepository_Factory implements Provider<MatchesRepository>{
  private final Provider<MatchesApi> _matchesApiProvider;

  private final Provider<ProfileApi> _profileApiProvider;

  private final Provider<DataStoreHelper> _dataStoreHelperProvider;

  /**
   * Feeds the MastersDAO argument that newInstance names _mastersDao.
   */
  private final Provider<MastersDAO> _mmDaoProvider;

  private final Provider<CoroutineDispatcher> _ioDispatcherProvider;

  /**
   * Only stores the providers; none is called until get(), and a null one then fails with
   * NullPointerException.
   */
  public MatchesRepository_Factory(Provider<MatchesApi> matchesApiProvider,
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
  public MatchesRepository get() {
    // Java evaluates the five calls left to right, MatchesApi first; a throwing provider stops the
    // rest and no repository is made.
    return newInstance(_matchesApiProvider.get(), _profileApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get());
  }

  public static MatchesRepository_Factory create(Provider<MatchesApi> matchesApiProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<MastersDAO> mmDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MatchesRepository_Factory(matchesApiProvider, profileApiProvider, dataStoreHelperProvider, mmDaoProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers with ready objects build the repository without providers; the order must match
   * the MatchesRepository constructor.
   */
  public static MatchesRepository newInstance(MatchesApi _matchesApi, ProfileApi _profileApi,
      DataStoreHelper _dataStoreHelper, MastersDAO _mastersDao, CoroutineDispatcher _ioDispatcher) {
    return new MatchesRepository(_matchesApi, _profileApi, _dataStoreHelper, _mastersDao, _ioDispatcher);
  }
}
