/*
 * Builds the listing model's fully qualified class name from two concatenated string literals.
 */
package com.renvofen.m4marry.ui.main.profiledetail.quaranix.listing;

public final class UpcomingQuaraNixListingModelName {
	public static String modelClassName() {
		return ("com.renvofen.m4marry.ui.main.profiledetail.quaranix.listing."
				+ "UpcomingQuaraNixListingModel");
	}
}
