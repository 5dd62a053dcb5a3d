/*
 * Declares the injection entry point for a ProfileActivityFragment, called from
 * BaseProfileActivitiesFragment.inject().
 */
package com.renvofen.m4marry.ui.main.listings.profileactivities;

public interface ProfileFragmentComponent {
  void injectFragment(final ProfileActivityFragment fragment);
}
