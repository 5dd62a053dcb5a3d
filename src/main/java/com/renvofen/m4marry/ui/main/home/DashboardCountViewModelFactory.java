/*
 * Builds DashboardCountViewModel instances: get() pulls one StringHelper and one HomeRepository
 * from its providers and passes them to the static create(), which calls the constructor.
 */
package com.renvofen.m4marry.ui.main.home;

import javax.inject.Provider;

import com.renvofen.m4marry.data.repository.HomeRepository;
import com.renvofen.m4marry.util.StringHelper;

import dagger.internal.Factory;

public final class DashboardCountViewModelFactory implements Factory {
  private final Provider<StringHelper> stringHelperProvider;
  private final Provider<HomeRepository> mRepositoryProvider;

  public DashboardCountViewModelFactory(Provider<StringHelper> stringHelperProvider, Provider<HomeRepository> mRepositoryProvider) {
    this.stringHelperProvider = stringHelperProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public DashboardCountViewModel get() {
    // Each call queries both providers again, so whether those objects are shared depends on their
    // bindings.
    return create(stringHelperProvider.get(), mRepositoryProvider.get());
  }

  /**
   * Usable without providers when the caller already holds both dependencies.
   */
  public static DashboardCountViewModel create(StringHelper stringHelper,
      HomeRepository mRepository) {
    return new DashboardCountViewModel(stringHelper, mRepository);
  }
}
