package app.albeto;

import com.renvofen.m4marry.data.repository.ProfileRepository;
import com.renvofen.m4marry.ui.main.profiledetail.preferences.PreferencesMatchViewModel;
import com.renvofen.m4marry.ui.main.royal.RoyalRepository;

import app.provider.ProviderFactory;

public final class PreferencesMatchViewModelFactory implements ProviderFactory {
  /**
   * Builds a fresh view model on every call from the two repositories. Nothing is cached here.
   */
  public static PreferencesMatchViewModel newInstance(ProfileRepository profileRepository,
      RoyalRepository royalRepository) {
    return new PreferencesMatchViewModel(profileRepository, royalRepository);
  }
}
