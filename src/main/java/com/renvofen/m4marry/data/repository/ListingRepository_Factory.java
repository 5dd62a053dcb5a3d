package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.ListingApi;

import app.coroutines.h0_2;

import od.a_2;

/**
 * Same shape as PhotoViewsRepository_Factory, down to the four supplier types; only the class it
 * builds differs.
 */
public final class ListingRepository_Factory implements a_2<ListingRepository>{
  private final a_2<ListingApi> _listingApiProvider;

  private final a_2<DataStoreHelper> _dataStoreHelperProvider;

  private final a_2<MastersDAO> _mmDaoProvider;

  private final a_2<h0_2> _ioDispatcherProvider;

  public ListingRepository_Factory(a_2<ListingApi> listingApiProvider,
      a_2<DataStoreHelper> dataStoreHelperProvider,
      a_2<MastersDAO> mmDaoProvider,
      a_2<h0_2> ioDispatcherProvider) {
    this._listingApiProvider = listingApiProvider;
    this._dataStoreHelperProvider = dataStoreHelperProvider;
    this._mmDaoProvider = mmDaoProvider;
    this._ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Asks each of the four suppliers once per call and returns a fresh ListingRepository; nothing
   * is cached here.
   */
  @Override
  public ListingRepository get() {
    return newInstance(_listingApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get());
  }

  /**
   * Static wrapper over the constructor that adds no checks; a null supplier is accepted and fails
   * later in get().
   */
  public static ListingRepository_Factory create(a_2<ListingApi> listingApiProvider,
      a_2<DataStoreHelper> dataStoreHelperProvider,
      a_2<MastersDAO> mmDaoProvider,
      a_2<h0_2> ioDispatcherProvider) {
    return new ListingRepository_Factory(listingApiProvider, dataStoreHelperProvider, mmDaoProvider, ioDispatcherProvider);
  }

  public static ListingRepository newInstance(ListingApi _listingApi,
      DataStoreHelper _dataStoreHelper, MastersDAO _mastersDao, h0_2 _ioDispatcher) {
    return new ListingRepository(_listingApi, _dataStoreHelper, _mastersDao, _ioDispatcher);
  }
}
