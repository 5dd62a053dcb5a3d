package app.profiledetail.di;

import app.di.internal.Preconditions;

import provider.ProviderFactory;

public final class ProfileDetailActionsViewModelNameProvider implements ProviderFactory {
  public static String provide() {
    // Fails fast with the provides-method message if the name is null.
    return Preconditions.checkNotNullFromProvides(ProfileDetailActionsViewModelName.provide());
  }
}
