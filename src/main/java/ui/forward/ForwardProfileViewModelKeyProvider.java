/*
 * Supplies ForwardProfileViewModel's class-name string as a key; checkNotNullFromProvides throws
 * if the name source ever returns null.
 */
package ui.forward;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ForwardProfileViewModelKeyProvider implements Provider {
  @Override
  public String get() {
    return provideMyViewModel();
  }

  public static String provideMyViewModel() {
    return Preconditions.checkNotNullFromProvides(ForwardProfileViewModelName.get());
  }
}
