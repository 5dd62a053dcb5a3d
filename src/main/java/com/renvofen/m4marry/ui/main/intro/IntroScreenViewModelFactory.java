package com.renvofen.m4marry.ui.main.intro;

import com.renvofen.m4marry.data.repository.AuthRepository;

import app.coroutines.h0_2;

public final class IntroScreenViewModelFactory implements od.a_2 {
  public static IntroScreenViewModel createViewModel(AuthRepository authRepository,
      h0_2 defaultDispatcherCoroutineDispatcher,
      h0_2 mainDispatcherCoroutineDispatcher) {
    // Both dispatchers share one type, so swapped arguments still compile; order must match the
    // constructor.
    return new IntroScreenViewModel(authRepository, defaultDispatcherCoroutineDispatcher, mainDispatcherCoroutineDispatcher);
  }
}
