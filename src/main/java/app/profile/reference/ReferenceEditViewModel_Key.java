package app.profile.reference;

import app.di.internal.ProvidesChecks;

import app.factory.ProviderFactory;

public final class ReferenceEditViewModel_Key implements ProviderFactory {
  public static String getKey() {
    // The key is the view model's class name, checked for null.
    return ProvidesChecks.checkNonNullFromProvides(ReferenceEditViewModelName.getClassName());
  }
}
