/*
 * Builds a PreferencesMatchViewModel from a ProfileRepository and a RoyalRepository by direct
 * construction.
 */
package app.albeto;

import com.renvofen.m4marry.data.repository.ProfileRepository;
import com.renvofen.m4marry.ui.main.profiledetail.preferences.PreferencesMatchViewModel;
import com.renvofen.m4marry.ui.main.royal.RoyalRepository;

import dagger.internal.Factory;

public final class PreferencesMatchViewModelFactory {
  public static PreferencesMatchViewModel newInstance(ProfileRepository profileRepository,
      RoyalRepository royalRepository) {
    // Each call creates a fresh instance; nothing is cached here.
    return new PreferencesMatchViewModel(profileRepository, royalRepository);
  }
}
