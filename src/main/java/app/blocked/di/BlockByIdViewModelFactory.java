package app.blocked.di;

import com.renvofen.m4marry.data.repository.ProfileRepository;
import com.renvofen.m4marry.ui.main.listings.blocked.BlockByIdViewModel;

import od.a_2;

public final class BlockByIdViewModelFactory implements a_2 {
  /**
   * Each call builds a new BlockByIdViewModel; nothing is cached here.
   */
  public static BlockByIdViewModel newInstance(ProfileRepository repository) {
    return new BlockByIdViewModel(repository);
  }
}
