/*
 * Returns the edit view model's class name as a key, throwing NullPointerException if the name
 * were null.
 */
package ui.hobbies.edit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HobbiesAndInterestEditViewModelKeyProvider {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(HobbiesAndInterestEditViewModelClassName.getClassName());
  }
}
