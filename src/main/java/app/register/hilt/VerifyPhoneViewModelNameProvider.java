/*
 * Returns the VerifyPhoneViewModel class name, passing the literal through Dagger's non-null check
 * for provided values.
 */
package app.register.hilt;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyPhoneViewModelNameProvider {
  public static String get() {
    return Preconditions.checkNotNullFromProvides(VerifyPhoneViewModelName.getClassName());
  }
}
