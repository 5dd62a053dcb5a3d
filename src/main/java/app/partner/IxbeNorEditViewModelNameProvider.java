package app.partner;

import app.di.internal.Preconditions;

import dagger.internal.Factory;

public final class IxbeNorEditViewModelNameProvider implements Factory {
  public static String get() {
    // Hands out the view model's class-name literal after passing it through
    // checkNonNullFromProvides.
    return Preconditions.checkNonNullFromProvides(IxbeNorEditViewModelClassName.className());
  }
}
