/*
 * Builds a SplashViewModel by passing the four given dependencies straight to its constructor in
 * the same order. Nothing is cached, so each newInstance call returns a new object.
 */
package com.renvofen.m4marry.ui.main.splash;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.repository.AuthRepository;
import com.renvofen.m4marry.data.repository.SplashRepository;
import com.renvofen.m4marry.util.AppVersionUtils;
import javax.inject.Provider;

public final class SplashViewModelFactory {
  public static SplashViewModel newInstance(DataStoreHelper dataStoreHelper,
      SplashRepository splashRepository, AuthRepository authRepository,
      AppVersionUtils appVersionUtils) {
	    return new SplashViewModel(dataStoreHelper, splashRepository, authRepository, appVersionUtils);
  }
}
