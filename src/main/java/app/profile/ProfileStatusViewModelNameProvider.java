package app.profile;

import app.di.internal.d_2;

import od.a_2;

public final class ProfileStatusViewModelNameProvider implements a_2 {
  /**
   * The value comes only from ProfileStatusViewModelName, so renaming the class there changes it
   * here.
   */
  public static String get() {
    return d_2.d(ProfileStatusViewModelName.getClassName());
  }
}
