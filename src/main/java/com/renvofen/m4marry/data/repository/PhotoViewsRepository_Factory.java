package com.renvofen.m4marry.data.repository;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.ListingApi;

import app.coroutines.h0_2;

import od.a_2;

/**
 * Same four supplier types as ListingRepository_Factory, but builds a PhotoViewsRepository.
 */
public final class PhotoViewsRepository_Factory implements a_2<PhotoViewsRepository>{
  private final a_2<ListingApi> _listingApiProvider;

  private final a_2<DataStoreHelper> _dataStoreHelperProvider;

  private final a_2<MastersDAO> _mmDaoProvider;

  private final a_2<h0_2> _ioDispatcherProvider;

  public PhotoViewsRepository_Factory(a_2<ListingApi> listingApiProvider,
      a_2<DataStoreHelper> dataStoreHelperProvider,
      a_2<MastersDAO> mmDaoProvider,
      a_2<h0_2> ioDispatcherProvider) {
    this._listingApiProvider = listingApiProvider;
    this._dataStoreHelperProvider = dataStoreHelperProvider;
    this._mmDaoProvider = mmDaoProvider;
    this._ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call asks every supplier once and returns a new repository; this class keeps none between
   * calls.
   */
  @Override
  public PhotoViewsRepository get() {
    return newInstance(_listingApiProvider.get(), _dataStoreHelperProvider.get(), _mmDaoProvider.get(), _ioDispatcherProvider.get());
  }

  public static PhotoViewsRepository_Factory create(a_2<ListingApi> listingApiProvider,
      a_2<DataStoreHelper> dataStoreHelperProvider,
      a_2<MastersDAO> mmDaoProvider,
      a_2<h0_2> ioDispatcherProvider) {
    return new PhotoViewsRepository_Factory(listingApiProvider, dataStoreHelperProvider, mmDaoProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction from ready objects, in the same order as the fields.
   */
  public static PhotoViewsRepository newInstance(ListingApi _listingApi,
      DataStoreHelper _dataStoreHelper, MastersDAO _mastersDao, h0_2 _ioDispatcher) {
    return new PhotoViewsRepository(_listingApi, _dataStoreHelper, _mastersDao, _ioDispatcher);
  }
}
