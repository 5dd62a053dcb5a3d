package com.renvofen.m4marry.util.webview;

import com.renvofen.m4marry.data.repository.AccountSettingsRepository;
import com.renvofen.m4marry.data.repository.MyAccountRepository;

import app.coroutines.h0_2;

import od.a_2;

/**
 * Creates a new CommonWebViewViewModel on every get(). Both repositories and the default
 * dispatcher are fetched anew each time, so whether they are shared depends on their suppliers.
 */
public final class CommonWebViewViewModel_Factory implements a_2<CommonWebViewViewModel> {
  private final a_2<AccountSettingsRepository> _repositoryProvider;

  private final a_2<MyAccountRepository> _accRepositoryProvider;

  private final a_2<h0_2> _defaultDispatcherProvider;

  public CommonWebViewViewModel_Factory(
      a_2<AccountSettingsRepository> _repositoryProvider,
      a_2<MyAccountRepository> _accRepositoryProvider,
      a_2<h0_2> _defaultDispatcherProvider) {
    this._repositoryProvider = _repositoryProvider;
    this._accRepositoryProvider = _accRepositoryProvider;
    this._defaultDispatcherProvider = _defaultDispatcherProvider;
  }

  @Override
  public CommonWebViewViewModel get() {
    return newInstance(_repositoryProvider.get(), _accRepositoryProvider.get(), _defaultDispatcherProvider.get());
  }

  public static CommonWebViewViewModel_Factory create(
      a_2<AccountSettingsRepository> _repositoryProvider,
      a_2<MyAccountRepository> _accRepositoryProvider,
      a_2<h0_2> _defaultDispatcherProvider) {
    return new CommonWebViewViewModel_Factory(_repositoryProvider, _accRepositoryProvider, _defaultDispatcherProvider);
  }

  /**
   * Parameters follow the view model constructor: settings repository, account repository,
   * dispatcher. The two repositories differ in type, so swapping them would not compile.
   */
  public static CommonWebViewViewModel newInstance(AccountSettingsRepository _repository,
      MyAccountRepository _accRepository, h0_2 _defaultDispatcher) {
    return new CommonWebViewViewModel(_repository, _accRepository, _defaultDispatcher);
  }
}
