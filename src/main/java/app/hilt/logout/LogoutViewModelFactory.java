/*
 * Builds a LogoutViewModel by passing the five given dependencies to its constructor in the same
 * order. Nothing is cached, so each create call returns a new instance, and the utility fields
 * that LogoutViewModelInjector sets are not touched here.
 */
package app.hilt.logout;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.repository.CommonRepository;
import com.renvofen.m4marry.data.repository.FcmRepository;
import com.renvofen.m4marry.data.repository.ProfileRepository;
import com.renvofen.m4marry.ui.main.logout.LogoutViewModel;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;

public final class LogoutViewModelFactory {
  public static LogoutViewModel create(CommonRepository commonRepository,
      FcmRepository fcmRepository, ProfileRepository profileRepository,
      DataStoreHelper dataStoreHelper, CoroutineScope appScope) {
    return new LogoutViewModel(commonRepository, fcmRepository, profileRepository, dataStoreHelper, appScope);
  }
}
