package app.personaledit.di;

import app.di.internal.Preconditions;

import provider.ProviderFactory;

public final class PersonalEditViewModelNameProvider implements ProviderFactory {
  public static String provide() {
    // Throws with the provides-method message if the name is ever null.
    return Preconditions.checkNotNullFromProvides(PersonalEditViewModelName.provide());
  }
}
