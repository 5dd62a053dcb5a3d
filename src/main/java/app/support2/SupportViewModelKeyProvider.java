/*
 * Supplies SupportViewModel's class-name string as a key, failing if the name source returns null.
 */
package app.support2;

import javax.inject.Provider;

public final class SupportViewModelKeyProvider implements Provider {
  @Override
  public String get() {
    return provideMyViewModel();
  }

  public static String provideMyViewModel() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SupportViewModelName.get());
  }
}
