/*
 * Declares the injection entry point for a ProfileActivitiesListingFragment, called from
 * ProfileActivitiesVmFragment.inject().
 */
package com.renvofen.m4marry.ui.main.listings.profileactivities;

public interface ProfileActivitiesComponent {
  void injectFragment(final ProfileActivitiesListingFragment fragment);
}
