package app.deleteprofile;

import app.di.internal.ProvidesChecks;

import app.factory.ProviderFactory;

public final class DeleteProfileViewModel_Key implements ProviderFactory {
  public static String getKey() {
    // The key is the view model's class name, checked for null.
    return ProvidesChecks.checkNonNullFromProvides(DeleteProfileViewModelName.getClassName());
  }
}
