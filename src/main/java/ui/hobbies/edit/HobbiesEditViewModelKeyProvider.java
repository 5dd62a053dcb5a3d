/*
 * Returns the HobbiesEditViewModel class name as a key, throwing NullPointerException if it were
 * null.
 */
package ui.hobbies.edit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HobbiesEditViewModelKeyProvider {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(HobbiesEditViewModelClassName.getClassName());
  }
}
