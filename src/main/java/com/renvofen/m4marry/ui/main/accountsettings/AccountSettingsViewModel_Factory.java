/*
 * Builds AccountSettingsViewModel instances from six dependency providers. get resolves every
 * provider in constructor-parameter order and hands the values to newInstance, which calls the
 * constructor. Code that already holds the dependencies can call newInstance directly. The factory
 * keeps no reference to what it builds, so each get call returns a new ViewModel.
 */
package com.renvofen.m4marry.ui.main.accountsettings;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.repository.AccountSettingsRepository;
import com.renvofen.m4marry.data.repository.CommonRepository;
import com.renvofen.m4marry.data.repository.FcmRepository;
import com.renvofen.m4marry.data.repository.MyAccountRepository;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements the raw Provider type, so declaring get with the return type AccountSettingsViewModel
 * is a covariant override of Object get().
 */
public final class AccountSettingsViewModel_Factory implements Provider {
  private final Provider<DataStoreHelper> dataStoreHelperProvider;
  private final Provider<AccountSettingsRepository> accountSettingsRepositoryProvider;
  private final Provider<MyAccountRepository> myAccountRepositoryProvider;
  private final Provider<CommonRepository> commonRepositoryProvider;
  private final Provider<FcmRepository> fcmRepositoryProvider;
  /**
   * Supplies the CoroutineDispatcher that goes last in the constructor call.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AccountSettingsViewModel_Factory(Provider<DataStoreHelper> dataStoreHelperProvider, Provider<AccountSettingsRepository> accountSettingsRepositoryProvider, Provider<MyAccountRepository> myAccountRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<FcmRepository> fcmRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataStoreHelperProvider = dataStoreHelperProvider;
    this.accountSettingsRepositoryProvider = accountSettingsRepositoryProvider;
    this.myAccountRepositoryProvider = myAccountRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.fcmRepositoryProvider = fcmRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AccountSettingsViewModel get() {
    // Every provider is queried on each call, left to right. If any provider throws, no ViewModel
    // is built and the exception reaches the caller.
    return newInstance(dataStoreHelperProvider.get(), accountSettingsRepositoryProvider.get(), myAccountRepositoryProvider.get(), commonRepositoryProvider.get(), fcmRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Builds the ViewModel from already-resolved dependencies. The argument order must match the
   * constructor, with the CoroutineDispatcher dispatcher last.
   */
  public static AccountSettingsViewModel newInstance(DataStoreHelper dataStoreHelper,
      AccountSettingsRepository accountSettingsRepository, MyAccountRepository myAccountRepository,
      CommonRepository commonRepository, FcmRepository fcmRepository, CoroutineDispatcher dispatcher) {
    return new AccountSettingsViewModel(dataStoreHelper, accountSettingsRepository, myAccountRepository,
        commonRepository, fcmRepository, dispatcher);
  }
}
