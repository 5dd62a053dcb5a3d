/*
 * Declares the injection entry point for a ProfileActivitiesFragment, called from
 * ProfileActivitiesViewModelFragment.inject().
 */
package com.renvofen.m4marry.ui.main.listings.profileactivities;

public interface ListingFragmentComponent {
  void injectFragment(final ProfileActivitiesFragment fragment);
}
