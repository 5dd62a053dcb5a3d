/*
 * Builds a FamilyDetailsViewModel by passing both repositories and both DependencyProvider
 * instances to its constructor in the order received. Its internetUtils and stringHelper fields
 * are not set here; FamilyDetailsViewModelMembersInjector sets them afterwards.
 */
package app.di.familydetails;

import com.renvofen.m4marry.data.repository.MyAccountRepository;
import com.renvofen.m4marry.data.repository.ProfileRepository;
import com.renvofen.m4marry.ui.main.profiledetail.family.FamilyDetailsViewModel;

import app.coroutines.DependencyProvider;
import dagger.internal.Factory;

public final class FamilyDetailsViewModelFactory {
  /**
   * Both providers have the same type, so swapping them at a call site still compiles but changes
   * which argument the constructor gets.
   */
  public static FamilyDetailsViewModel newInstance(ProfileRepository profileRepository,
      MyAccountRepository myAccountRepository, DependencyProvider dependencyProvider,
      DependencyProvider dependencyProvider2) {
    return new FamilyDetailsViewModel(profileRepository, myAccountRepository, dependencyProvider, dependencyProvider2);
  }
}
