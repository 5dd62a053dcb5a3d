/*
 * Builds BlockByIdViewModel instances for injection. get() pulls a ProfileRepository from the
 * stored provider on each call and hands it to newInstance, which calls the constructor, so every
 * get() yields a new view model.
 */
package app.blocked.di;

import com.renvofen.m4marry.data.repository.ProfileRepository;
import com.renvofen.m4marry.ui.main.listings.blocked.BlockByIdViewModel;

import javax.inject.Provider;

public final class BlockByIdViewModelFactory implements Provider {
  private final Provider<ProfileRepository> repositoryProvider;

  public BlockByIdViewModelFactory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BlockByIdViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BlockByIdViewModel newInstance(ProfileRepository repository) {
    return new BlockByIdViewModel(repository);
  }
}
