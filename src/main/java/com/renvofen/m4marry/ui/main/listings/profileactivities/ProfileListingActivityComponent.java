/*
 * Declares the method that injects a ProfileListingActivity, called from
 * BaseProfileListingActivity.inject().
 */
package com.renvofen.m4marry.ui.main.listings.profileactivities;

public interface ProfileListingActivityComponent {
  void inject(final ProfileListingActivity activity);
}
