package com.renvofen.m4marry.ui.main.accountsettings;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.repository.AccountSettingsRepository;
import com.renvofen.m4marry.data.repository.CommonRepository;
import com.renvofen.m4marry.data.repository.FcmRepository;
import com.renvofen.m4marry.data.repository.MyAccountRepository;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AccountSettingsViewModel_Factory implements Provider {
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
