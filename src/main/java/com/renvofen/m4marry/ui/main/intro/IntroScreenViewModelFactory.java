/*
 * Builds an IntroScreenViewModel from a repository and two coroutine dispatchers.
 */
package com.renvofen.m4marry.ui.main.intro;

import com.renvofen.m4marry.data.repository.AuthRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

public final class IntroScreenViewModelFactory {
  /**
   * Order matters: both dispatchers have the same type, so swapping the default and main ones
   * still compiles but passes each into the other's slot.
   */
  public static IntroScreenViewModel createViewModel(AuthRepository authRepository,
      CoroutineDispatcher defaultDispatcherCoroutineDispatcher,
      CoroutineDispatcher mainDispatcherCoroutineDispatcher) {
    return new IntroScreenViewModel(authRepository, defaultDispatcherCoroutineDispatcher, mainDispatcherCoroutineDispatcher);
  }
}
