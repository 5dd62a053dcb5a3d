/*
 * Builds CommonWebViewViewModel objects from two repositories and a coroutine dispatcher. The
 * factory stores a provider for each, and get() resolves all three on every call and passes them
 * to newInstance, which calls the constructor. create and newInstance let callers build either the
 * factory or the ViewModel directly.
 */
package com.renvofen.m4marry.util.webview;

import com.renvofen.m4marry.data.repository.AccountSettingsRepository;
import com.renvofen.m4marry.data.repository.MyAccountRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class CommonWebViewViewModel_Factory implements Provider<CommonWebViewViewModel> {
  private final Provider<AccountSettingsRepository> _repositoryProvider;

  private final Provider<MyAccountRepository> _accRepositoryProvider;

  private final Provider<CoroutineDispatcher> _defaultDispatcherProvider;

  public CommonWebViewViewModel_Factory(
      Provider<AccountSettingsRepository> _repositoryProvider,
      Provider<MyAccountRepository> _accRepositoryProvider,
      Provider<CoroutineDispatcher> _defaultDispatcherProvider) {
    this._repositoryProvider = _repositoryProvider;
    this._accRepositoryProvider = _accRepositoryProvider;
    this._defaultDispatcherProvider = _defaultDispatcherProvider;
  }

  @Override
  public CommonWebViewViewModel get() {
    // Argument order matters: the settings repository comes first, the account repository second
    // and the dispatcher last, matching newInstance. The two repository types differ, so swapping
    // them would not compile.
    return newInstance(_repositoryProvider.get(), _accRepositoryProvider.get(), _defaultDispatcherProvider.get());
  }

  public static CommonWebViewViewModel_Factory create(
      Provider<AccountSettingsRepository> _repositoryProvider,
      Provider<MyAccountRepository> _accRepositoryProvider,
      Provider<CoroutineDispatcher> _defaultDispatcherProvider) {
    return new CommonWebViewViewModel_Factory(_repositoryProvider, _accRepositoryProvider, _defaultDispatcherProvider);
  }

  public static CommonWebViewViewModel newInstance(AccountSettingsRepository _repository,
      MyAccountRepository _accRepository, CoroutineDispatcher _defaultDispatcher) {
    return new CommonWebViewViewModel(_repository, _accRepository, _defaultDispatcher);
  }
}
