/*
 * Returns the listing model's class name as a key, passed through a check that throws if the name
 * is null.
 */
package com.renvofen.m4marry.ui.main.profiledetail.quaranix.listing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpcomingQuaraNixListingModelKey {
	public static String modelKey() {
		return Preconditions.checkNotNullFromProvides(UpcomingQuaraNixListingModelName.modelClassName()) ;
	}
}
