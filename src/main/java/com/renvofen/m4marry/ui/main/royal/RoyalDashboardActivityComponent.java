package com.renvofen.m4marry.ui.main.royal;

/**
 * BaseRoyalDashboardActivity casts its generated component to this type before injecting.
 */
public interface RoyalDashboardActivityComponent {

  /**
   * Injects the members of {@link RoyalDashboardActivity}.
   */
  void injectActivity(RoyalDashboardActivity activity);
}
