/*
 * Creates BlockedProfilesViewModel objects. get() asks the stored provider for a
 * BlockedProfilesRepository each time and passes it to newInstance, so each call returns a new
 * view model; newInstance also serves callers that already hold a repository.
 */
package app.blocked.di;

import com.renvofen.m4marry.data.repository.BlockedProfilesRepository;
import com.renvofen.m4marry.ui.main.listings.blocked.BlockedProfilesViewModel;

import javax.inject.Provider;

public final class BlockedProfilesViewModelFactory implements Provider {
  private final Provider<BlockedProfilesRepository> repositoryProvider;

  public BlockedProfilesViewModelFactory(Provider<BlockedProfilesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BlockedProfilesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BlockedProfilesViewModel newInstance(BlockedProfilesRepository repository) {
    return new BlockedProfilesViewModel(repository);
  }
}
