/*
 * Returns the AboutMeViewModel class name as a key after Dagger's null check for provided values.
 */
package aboutme3;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AboutMeViewModelKey {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AboutMeViewModelClassName.get());
  }
}
