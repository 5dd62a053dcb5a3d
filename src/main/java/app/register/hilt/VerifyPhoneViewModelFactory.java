package app.register.hilt;

import com.renvofen.m4marry.data.repository.CommonRepository;
import com.renvofen.m4marry.data.repository.RegisterRepository;
import com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel;
import com.renvofen.m4marry.util.AppVersionUtils;

import app.coroutines.h0_2;

import od.a_2;

public final class VerifyPhoneViewModelFactory implements a_2 {
  /**
   * Creates a new view model on every call. Each argument is forwarded unchanged, in the
   * constructor's own order.
   */
  public static VerifyPhoneViewModel newInstance(RegisterRepository registerRepository,
      h0_2 dependencyProvider2, AppVersionUtils appVersionUtils,
      CommonRepository commonRepository) {
    return new VerifyPhoneViewModel(registerRepository, dependencyProvider2, appVersionUtils, commonRepository);
  }
}
