package com.renvofen.m4marry.util.awsupload;

import android.content.Context;

import com.renvofen.m4marry.data.remote.AwsApi;

import app.coroutines.h0_2;

import od.a_2;

/**
 * Builds a new AwsUploadUtilsVideo on every get() and caches nothing. Any sharing of one instance
 * has to come from whatever wraps this factory.
 */
public final class AwsUploadUtilsVideo_Factory implements a_2<AwsUploadUtilsVideo> {
  private final a_2<Context> _contextProvider;

  private final a_2<h0_2> _mainDispatcherProvider;

  private final a_2<AwsApi> awsApiProvider;

  public AwsUploadUtilsVideo_Factory(a_2<Context> _contextProvider,
      a_2<h0_2> _mainDispatcherProvider,
      a_2<AwsApi> awsApiProvider) {
    this._contextProvider = _contextProvider;
    this._mainDispatcherProvider = _mainDispatcherProvider;
    this.awsApiProvider = awsApiProvider;
  }

  @Override
  public AwsUploadUtilsVideo get() {
    // The three suppliers are read in constructor order: context, main dispatcher, then API.
    return newInstance(_contextProvider.get(), _mainDispatcherProvider.get(), awsApiProvider.get());
  }

  public static AwsUploadUtilsVideo_Factory create(a_2<Context> _contextProvider,
      a_2<h0_2> _mainDispatcherProvider,
      a_2<AwsApi> awsApiProvider) {
    return new AwsUploadUtilsVideo_Factory(_contextProvider, _mainDispatcherProvider, awsApiProvider);
  }

  public static AwsUploadUtilsVideo newInstance(Context _context, h0_2 _mainDispatcher,
      AwsApi awsApi) {
    return new AwsUploadUtilsVideo(_context, _mainDispatcher, awsApi);
  }
}
