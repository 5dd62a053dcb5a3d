/*
 * Builds AwsUploadUtilsVideo objects for dependency injection. The factory holds three providers,
 * and each get() call pulls a Context, a CoroutineDispatcher and an AwsApi from them. It passes
 * them, in that order, to newInstance, which constructs a new object.
 */
package com.renvofen.m4marry.util.awsupload;

import android.content.Context;

import com.renvofen.m4marry.data.remote.AwsApi;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class AwsUploadUtilsVideo_Factory implements Provider<AwsUploadUtilsVideo> {
  private final Provider<Context> _contextProvider;

  private final Provider<CoroutineDispatcher> _mainDispatcherProvider;

  private final Provider<AwsApi> awsApiProvider;

  public AwsUploadUtilsVideo_Factory(Provider<Context> _contextProvider,
      Provider<CoroutineDispatcher> _mainDispatcherProvider,
      Provider<AwsApi> awsApiProvider) {
    this._contextProvider = _contextProvider;
    this._mainDispatcherProvider = _mainDispatcherProvider;
    this.awsApiProvider = awsApiProvider;
  }

  @Override
  public AwsUploadUtilsVideo get() {
    // Providers are read on every call, so each get() returns a distinct AwsUploadUtilsVideo even
    // when the providers hand back shared dependencies.
    return newInstance(_contextProvider.get(), _mainDispatcherProvider.get(), awsApiProvider.get());
  }

  public static AwsUploadUtilsVideo_Factory create(Provider<Context> _contextProvider,
      Provider<CoroutineDispatcher> _mainDispatcherProvider,
      Provider<AwsApi> awsApiProvider) {
    return new AwsUploadUtilsVideo_Factory(_contextProvider, _mainDispatcherProvider, awsApiProvider);
  }

  /**
   * Skips the providers, for callers that already hold the three dependencies; the argument order
   * must match the constructor.
   */
  public static AwsUploadUtilsVideo newInstance(Context _context, CoroutineDispatcher _mainDispatcher,
      AwsApi awsApi) {
    return new AwsUploadUtilsVideo(_context, _mainDispatcher, awsApi);
  }
}
