package ui.hobbies.edit;

import app.di.internal.d_2;

public final class HobbiesEditViewModelKeyProvider implements od.a_2 {
  public static String getKey() {
    // The key is built from the class-name string, not a Class.
    return d_2.d(HobbiesEditViewModelClassName.getClassName());
  }
}
