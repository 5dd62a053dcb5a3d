/*
 * Provider that builds a HeightInputViewModel on demand by passing the repository to the static
 * newInstance, which only calls the constructor.
 */
package app.profile.height;

import com.renvofen.m4marry.data.repository.CompleteProfileRepository;
import com.renvofen.m4marry.ui.main.completeprofile.HeightInputViewModel;

public final class HeightInputViewModelFactory implements javax.inject.Provider {
  private final javax.inject.Provider<CompleteProfileRepository> repositoryProvider;

  public HeightInputViewModelFactory(javax.inject.Provider<CompleteProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HeightInputViewModel get() {
    // Each get call asks the repository provider again, so whether instances are shared depends on
    // that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static HeightInputViewModel newInstance(CompleteProfileRepository instance) {
    return new HeightInputViewModel(instance);
  }
}
