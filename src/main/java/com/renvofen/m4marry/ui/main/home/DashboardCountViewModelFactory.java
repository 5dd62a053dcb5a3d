package com.renvofen.m4marry.ui.main.home;

import com.renvofen.m4marry.data.repository.HomeRepository;
import com.renvofen.m4marry.util.StringHelper;

import dagger.internal.Factory;

public final class DashboardCountViewModelFactory implements Factory {
  /**
   * Builds a new view model on every call. The argument order must follow the constructor's.
   */
  public static DashboardCountViewModel create(StringHelper stringHelper,
      HomeRepository mRepository) {
    return new DashboardCountViewModel(stringHelper, mRepository);
  }
}
