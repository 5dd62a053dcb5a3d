package education;

import app.di.internal.d_2;

import od.a_2;

public final class EducationEditViewModelEncodedName implements a_2 {
  public static String provide() {
    // This is derived from the class name above, so the two must change together.
    return d_2.d(EducationEditViewModelClassName.getClassName());
  }
}
