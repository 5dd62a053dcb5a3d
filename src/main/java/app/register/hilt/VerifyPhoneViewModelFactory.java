/*
 * Creates a VerifyPhoneViewModel by passing its four dependencies straight to the constructor, so
 * each call yields a new instance.
 */
package app.register.hilt;

import com.renvofen.m4marry.data.repository.CommonRepository;
import com.renvofen.m4marry.data.repository.RegisterRepository;
import com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel;
import com.renvofen.m4marry.util.AppVersionUtils;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class VerifyPhoneViewModelFactory {
  /**
   * Arguments go to the constructor in this order; dependencyProvider2 is the CoroutineDispatcher,
   * in second position.
   */
  public static VerifyPhoneViewModel newInstance(RegisterRepository registerRepository,
      CoroutineDispatcher dependencyProvider2, AppVersionUtils appVersionUtils,
      CommonRepository commonRepository) {
    return new VerifyPhoneViewModel(registerRepository, dependencyProvider2, appVersionUtils, commonRepository);
  }
}
