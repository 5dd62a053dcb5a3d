package app.contactedit;

import app.di.internal.d_2;

import od.a_2;

public final class ContactEditViewModelClassNameProvider implements a_2 {
  public static String getClassName() {
    // Returns the same name as ContactEditViewModelClassName, routed through d_2.d.
    return d_2.d(ContactEditViewModelClassName.getClassName());
  }
}
