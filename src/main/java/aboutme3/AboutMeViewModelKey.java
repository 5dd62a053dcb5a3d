package aboutme3;

import di.ProvisionPreconditions;

import provision.ProviderFactory;

public final class AboutMeViewModelKey implements ProviderFactory {
  /**
   * Key string for the view model; a null would fail the non-null provision check.
   */
  public static String provide() {
    return ProvisionPreconditions.checkNonNullFromProvides(AboutMeViewModelClassName.get());
  }
}
