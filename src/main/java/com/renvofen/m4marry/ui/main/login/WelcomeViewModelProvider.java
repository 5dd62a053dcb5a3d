/*
 * Builds a new WelcomeViewModel on every call, passing the auth, common and splash repositories to
 * its constructor in that order.
 */
package com.renvofen.m4marry.ui.main.login;

import com.renvofen.m4marry.data.repository.AuthRepository;
import com.renvofen.m4marry.data.repository.CommonRepository;
import com.renvofen.m4marry.data.repository.SplashRepository;
import javax.inject.Provider;

public final class WelcomeViewModelProvider {
  public static WelcomeViewModel createWelcomeViewModel(AuthRepository authRepository,
      CommonRepository commonRepository, SplashRepository splashRepository) {
    return new WelcomeViewModel(authRepository, commonRepository, splashRepository);
  }
}
