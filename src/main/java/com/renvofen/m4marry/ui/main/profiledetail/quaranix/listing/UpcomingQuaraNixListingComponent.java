/*
 * Declares the single inject entry point used for the upcoming listing activity.
 */
package com.renvofen.m4marry.ui.main.profiledetail.quaranix.listing;

public interface UpcomingQuaraNixListingComponent {
	void inject(UpcomingQuaraNixListingActivity activity);
}
