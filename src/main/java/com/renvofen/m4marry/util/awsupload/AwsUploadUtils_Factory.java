package com.renvofen.m4marry.util.awsupload;

import android.content.Context;

import com.renvofen.m4marry.data.remote.AwsApi;

import app.coroutines.h0_2;

import od.a_2;

/**
 * Each get() asks all three suppliers again and returns a new AwsUploadUtils, with no caching.
 */
public final class AwsUploadUtils_Factory implements a_2<AwsUploadUtils> {
  private final a_2<Context> _contextProvider;

  private final a_2<h0_2> _mainDispatcherProvider;

  private final a_2<AwsApi> awsApiProvider;

  public AwsUploadUtils_Factory(a_2<Context> _contextProvider,
      a_2<h0_2> _mainDispatcherProvider,
      a_2<AwsApi> awsApiProvider) {
    this._contextProvider = _contextProvider;
    this._mainDispatcherProvider = _mainDispatcherProvider;
    this.awsApiProvider = awsApiProvider;
  }

  @Override
  public AwsUploadUtils get() {
    return newInstance(_contextProvider.get(), _mainDispatcherProvider.get(), awsApiProvider.get());
  }

  public static AwsUploadUtils_Factory create(a_2<Context> _contextProvider,
      a_2<h0_2> _mainDispatcherProvider,
      a_2<AwsApi> awsApiProvider) {
    return new AwsUploadUtils_Factory(_contextProvider, _mainDispatcherProvider, awsApiProvider);
  }

  /**
   * The argument order must match the AwsUploadUtils constructor: context, main dispatcher, API.
   */
  public static AwsUploadUtils newInstance(Context _context, h0_2 _mainDispatcher,
      AwsApi awsApi) {
    return new AwsUploadUtils(_context, _mainDispatcher, awsApi);
  }
}
