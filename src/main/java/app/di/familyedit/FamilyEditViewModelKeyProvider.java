package app.di.familyedit;

import app.di.internal.Preconditions;
import app.injection.providers.ProviderFactory;

public final class FamilyEditViewModelKeyProvider implements ProviderFactory {
  public static String getKey() {
    // Fails fast on a null key; the literal name is never null.
    return Preconditions.checkNonNullFromProvides(FamilyEditViewModelName.getClassName());
  }
}
