/*
 * Returns the ForgotPasswordViewModel class name as a key, after Dagger's check that throws
 * NullPointerException on null.
 */
package com.renvofen.m4marry.ui.main.login;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForgotPasswordViewModelKeyProvider {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(ForgotPasswordViewModelName.getClassName());
  }
}
