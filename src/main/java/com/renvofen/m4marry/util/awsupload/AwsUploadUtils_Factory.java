/*
 * Supplies AwsUploadUtils objects to dependency injection. create wraps three providers in a
 * factory, and each get() resolves the Context, CoroutineDispatcher and AwsApi providers once per
 * call. It hands them to newInstance for a fresh object.
 */
package com.renvofen.m4marry.util.awsupload;

import android.content.Context;

import com.renvofen.m4marry.data.remote.AwsApi;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class AwsUploadUtils_Factory implements Provider<AwsUploadUtils> {
  private final Provider<Context> _contextProvider;

  private final Provider<CoroutineDispatcher> _mainDispatcherProvider;

  private final Provider<AwsApi> awsApiProvider;

  public AwsUploadUtils_Factory(Provider<Context> _contextProvider,
      Provider<CoroutineDispatcher> _mainDispatcherProvider,
      Provider<AwsApi> awsApiProvider) {
    this._contextProvider = _contextProvider;
    this._mainDispatcherProvider = _mainDispatcherProvider;
    this.awsApiProvider = awsApiProvider;
  }

  @Override
  public AwsUploadUtils get() {
    // Nothing is cached here, so two get() calls yield two separate AwsUploadUtils instances.
    return newInstance(_contextProvider.get(), _mainDispatcherProvider.get(), awsApiProvider.get());
  }

  public static AwsUploadUtils_Factory create(Provider<Context> _contextProvider,
      Provider<CoroutineDispatcher> _mainDispatcherProvider,
      Provider<AwsApi> awsApiProvider) {
    return new AwsUploadUtils_Factory(_contextProvider, _mainDispatcherProvider, awsApiProvider);
  }

  /**
   * Static path that skips the providers, for callers already holding the three dependencies.
   */
  public static AwsUploadUtils newInstance(Context _context, CoroutineDispatcher _mainDispatcher,
      AwsApi awsApi) {
    return new AwsUploadUtils(_context, _mainDispatcher, awsApi);
  }
}
