/*
 * Creates a new ProfileDetailActionsViewModel around the given ProfileRepository on every call,
 * keeping no instance between calls.
 */
package app.profiledetail.di;

import com.renvofen.m4marry.data.repository.ProfileRepository;
import com.renvofen.m4marry.ui.main.profiledetail.sms.ProfileDetailActionsViewModel;

import dagger.internal.Factory;

public final class ProfileDetailActionsViewModelFactory {
  public static ProfileDetailActionsViewModel newInstance(ProfileRepository profileRepository) {
    return new ProfileDetailActionsViewModel(profileRepository);
  }
}
