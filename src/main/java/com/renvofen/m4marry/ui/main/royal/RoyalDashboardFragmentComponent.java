package com.renvofen.m4marry.ui.main.royal;

/**
 * BaseRoyalDashboardFragment casts its generated component to this type before injecting.
 */
public interface RoyalDashboardFragmentComponent {

  /**
   * Injects the members of {@link FavouritesTabFragment}.
   */
  void injectFragment(FavouritesTabFragment fragment);
}
