package app.contactedit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactEditViewModelClassNameProvider {
  public static String getClassName() {
    // Returns the same name as ContactEditViewModelClassName, routed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ContactEditViewModelClassName.getClassName());
  }
}
