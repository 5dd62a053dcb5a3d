package com.renvofen.m4marry.ui.main.royal;

/**
 * BaseRoyalHomeFragment casts its generated component to this type before injecting.
 */
public interface RoyalHomeFragmentComponent {

  /**
   * Injects the members of {@link RoyalDashboardFragment}.
   */
  void injectFragment(RoyalDashboardFragment fragment);
}
