package app.evterel;

import app.di.internal.d_2;

public final class HobbiesAndInterestsViewModelKeyProvider implements od.a_2 {
  public static String getKey() {
    // The key is built from the class-name string, not a Class.
    return d_2.d(HobbiesAndInterestsViewModelClassName.getClassName());
  }
}
