package app.albeto;

import app.di.internal.Preconditions;

import app.provider.ProviderFactory;

public final class PreferencesMatchViewModelNameProvider implements ProviderFactory {
  public static String get() {
    // Hands out the view model's class-name literal after passing it through
    // checkNonNullFromProvides.
    return Preconditions.checkNonNullFromProvides(PreferencesMatchViewModelClassName.className());
  }
}
