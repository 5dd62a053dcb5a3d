package app.partner;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class IxbeNorEditViewModelNameProvider {
  public static String get() {
    // Hands out the view model's class-name literal after passing it through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(IxbeNorEditViewModelClassName.className());
  }
}
