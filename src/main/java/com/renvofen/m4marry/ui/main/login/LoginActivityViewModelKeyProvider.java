package com.renvofen.m4marry.ui.main.login;

import dagger.internal.Preconditions;

public final class LoginActivityViewModelKeyProvider implements od.a_2 {
  public static String getKey() {
    // The name is a constant, so this null check never fails.
    return Preconditions.checkNotNullFromProvides(LoginActivityViewModelName.getClassName());
  }
}
